package app.proto;

import com.google.protobuf.GeneratedMessageLite;

// A message of the recogniser's schema with no fields read here; it backs MessageBuilder kind 6.
public final class ModeProto extends GeneratedMessageLite {
    private static final ModeProto DEFAULT_INSTANCE = new ModeProto();

    static {
        GeneratedMessageLite.registerDefaultInstance(ModeProto.class, DEFAULT_INSTANCE);
    }

    public static ModeProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE:
                return new ModeProto();
            case NEW_BUILDER:
                return new MessageBuilder(6, 0);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
