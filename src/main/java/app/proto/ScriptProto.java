package app.proto;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScriptProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ProtobufList scripts;
    private long timestamp;
    private int bitField0;
    private static final ScriptProto DEFAULT_INSTANCE = new ScriptProto();

    public ScriptProto() {
        super();
        this.scripts = emptyProtobufList();
    }

    // Answers the runtime's numbered requests: initialized flag, schema, new instance, builder, default instance.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) { int operation = method.ordinal() + 1;
        switch (operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new ScriptProto();
            }
            case 4: {
                return new MessageWrapper((ScriptKey) null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static ScriptProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ScriptProto.class, DEFAULT_INSTANCE);
    }
}
