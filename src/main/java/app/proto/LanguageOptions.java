package app.proto;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LanguageOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final LanguageOptions defaultInstance;
    private int flags;
    private String name = "";
    private boolean enabled;

    static {
        LanguageOptions o = new LanguageOptions();
        defaultInstance = o;
        GeneratedMessageLite.registerDefaultInstance(LanguageOptions.class, o);
    }

    public static LanguageOptions getDefaultInstance() { return defaultInstance; }

    // Dispatches on the requested operation: initialization state, message info, new instance, builder, default instance.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) { int i = method.ordinal() + 1;
        int idx = i-1;
        switch (idx) {
            case 0: return (byte)1;
            case 2: {
                Object[] args = {"", "", ""};
                return newMessageInfo(defaultInstance, "", args);
            }
            case 3: return new LanguageOptions();
            case 4: return new MessageWrapper((ModelSpec)null);
            case 5: return defaultInstance;
            default: return null;
        }
    }
}
