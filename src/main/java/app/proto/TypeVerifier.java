package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.tj;

public final class TypeVerifier implements tj {
    public static final TypeVerifier INSTANCE = new TypeVerifier();

    @Override
    public final boolean a(int value) {
        switch (value) {
            case 0: {
                return true;
            }
            case 1: {
                return true;
            }
            case 2: {
                return true;
            }
            default: {
                return false;
            }
        }
    }
}
