package app.proto;

import com.google.protobuf.GeneratedMessageLite;

// A message of the recogniser's schema with no fields read here; it backs OptionsBuilder().
public final class BaseOptions extends GeneratedMessageLite {
    private static final BaseOptions DEFAULT_INSTANCE = new BaseOptions();

    static {
        GeneratedMessageLite.registerDefaultInstance(BaseOptions.class, DEFAULT_INSTANCE);
    }

    public static BaseOptions getDefaultInstance() {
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
                return new BaseOptions();
            case NEW_BUILDER:
                return new OptionsBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
