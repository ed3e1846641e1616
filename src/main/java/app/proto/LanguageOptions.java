package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yk;

public final class LanguageOptions extends qj implements yk {
    private static final LanguageOptions defaultInstance;
    private int flags;
    private String name = "";
    private boolean enabled;

    static {
        LanguageOptions o = new LanguageOptions();
        defaultInstance = o;
        qj.l(LanguageOptions.class, o);
    }

    public static LanguageOptions getDefaultInstance() { return defaultInstance; }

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
            case 3: return new LanguageOptions();
            case 4: return new MessageWrapper((ModelSpec)null);
            case 5: return defaultInstance;
            default: return null;
        }
    }
}
