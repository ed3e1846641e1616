package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yk;

public final class ModelOptions2 extends qj implements yk {
    private static final ModelOptions2 defaultInstance;
    private int flags;
    private String label = "";
    private int mode;

    static {
        ModelOptions2 o = new ModelOptions2();
        defaultInstance = o;
        qj.l(ModelOptions2.class, o);
    }

    public static ModelOptions2 getDefaultInstance() { return defaultInstance; }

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
            case 3: return new ModelOptions2();
            case 4: return new MessageWrapper((Object)null);
            case 5: return defaultInstance;
            default: return null;
        }
    }
}
