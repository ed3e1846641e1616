/*
 * Message type whose default instance is created and registered once, when the class loads.
 * getDefaultInstance and p's operation 6 both return that same object.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThresholdOptions extends qj implements MessageLiteOrBuilder {
    private static final ThresholdOptions defaultInstance;
    private int flags;
    private long durationMillis;
    /**
     * Every new instance, the default one included, starts with a threshold of 0.5 rather than
     * zero.
     */
    private float threshold = 0.5f;

    static {
        ThresholdOptions thresholdOptions = new ThresholdOptions();
        defaultInstance = thresholdOptions;
        qj.registerDefaultInstance(ThresholdOptions.class, thresholdOptions);
    }

    public static ThresholdOptions getDefaultInstance() { return defaultInstance; }

    // Dispatches on the requested operation: initialization state, message info, new instance, builder, default instance.
    @Override
    public final Object p(qj message, int operation) {
        // Operations count from 1: operation 1 answers byte 1, 4 a fresh instance, 5 a builder and
        // 6 the default; 2 and values outside 1 to 6 give null.
        int idx = operation-1;
        switch (idx) {
            case 0: return (byte)1;
            case 2: {
                Object[] args = {"", "", ""};
                return new jl(defaultInstance, "", args);
            }
            case 3: return new ThresholdOptions();
            case 4: return new MessageBuilder(0);
            case 5: return defaultInstance;
            default: return null;
        }
    }
}
