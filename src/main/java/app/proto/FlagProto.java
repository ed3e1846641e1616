package app.proto;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int bitField0;
    private boolean enabled;
    private static final FlagProto DEFAULT_INSTANCE = new FlagProto();

    // Answers the runtime's numbered requests: initialized flag, schema, new instance, builder, default instance.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) { int operation = method.ordinal() + 1;
        switch (operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new FlagProto();
            }
            case 4: {
                return new MessageWrapper((FlagProtoKey) null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static FlagProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(FlagProto.class, DEFAULT_INSTANCE);
    }
}
