package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yk;

public final class ThresholdOptions2 extends qj implements yk {
    private static final ThresholdOptions2 defaultInstance;
    private int flags;
    private long durationMillis;
    private float threshold = 0.5f;

    static {
        ThresholdOptions2 o = new ThresholdOptions2();
        defaultInstance = o;
        qj.l(ThresholdOptions2.class, o);
    }

    public static ThresholdOptions2 getDefaultInstance() { return defaultInstance; }

    // Dispatches on the requested operation: initialization state, message info, new instance, builder, default instance.
    @Override
    public final Object p(qj message, int i) {
        int idx = i-1;
        switch (idx) {
            case 0: return (byte)1;
            case 2: {
                Object[] args = {"", "", ""};
                return new jl(defaultInstance, "", args);
            }
            case 3: return new ThresholdOptions2();
            case 4: return new MessageWrapper(0);
            case 5: return defaultInstance;
            default: return null;
        }
    }
}
