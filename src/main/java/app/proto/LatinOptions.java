package app.proto;

import com.google.protobuf.GeneratedMessageLite;

// A message of the recogniser's schema with no fields read here; it backs OptionsBuilder kind 2; the options field of SymbolProto.
public final class LatinOptions extends GeneratedMessageLite {
    private static final LatinOptions DEFAULT_INSTANCE = new LatinOptions();

    static {
        GeneratedMessageLite.registerDefaultInstance(LatinOptions.class, DEFAULT_INSTANCE);
    }

    public static LatinOptions getDefaultInstance() {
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
                return new LatinOptions();
            case NEW_BUILDER:
                return new OptionsBuilder(2);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
