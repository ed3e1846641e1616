package app.proto;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ModelOptions2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ModelOptions2 defaultInstance;
    private int flags;
    private String label = "";
    private int mode;

    static {
        ModelOptions2 o = new ModelOptions2();
        defaultInstance = o;
        GeneratedMessageLite.registerDefaultInstance(ModelOptions2.class, o);
    }

    public static ModelOptions2 getDefaultInstance() { return defaultInstance; }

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
            case 3: return new ModelOptions2();
            case 4: return new MessageWrapper((Object)null);
            case 5: return defaultInstance;
            default: return null;
        }
    }
}
