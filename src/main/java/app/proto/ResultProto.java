package app.proto;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResultProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private Object payload;
    private int bitField0;
    private static final ResultProto DEFAULT_INSTANCE = new ResultProto();

    public ResultProto() {
        super();
        this.bitField0 = 0;
    }

    // Answers the runtime's numbered requests: initialized flag, schema, new instance, builder, default instance.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) { int operation = method.ordinal() + 1;
        switch (operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = new Object[]{"", "", ScriptProto.class, SampleBatch.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new ResultProto();
            }
            case 4: {
                return new OptionsBuilder((ListSpec) null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static ResultProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ResultProto.class, DEFAULT_INSTANCE);
    }
}
