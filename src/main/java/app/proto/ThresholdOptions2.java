package app.proto;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThresholdOptions2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ThresholdOptions2 defaultInstance;
    private int flags;
    private long durationMillis;
    private float threshold = 0.5f;

    static {
        ThresholdOptions2 o = new ThresholdOptions2();
        defaultInstance = o;
        GeneratedMessageLite.registerDefaultInstance(ThresholdOptions2.class, o);
    }

    public static ThresholdOptions2 getDefaultInstance() { return defaultInstance; }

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
            case 3: return new ThresholdOptions2();
            case 4: return new MessageWrapper(0);
            case 5: return defaultInstance;
            default: return null;
        }
    }
}
