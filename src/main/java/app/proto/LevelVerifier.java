package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.tj;

public final class LevelVerifier implements tj {
    public static final LevelVerifier INSTANCE = new LevelVerifier();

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
            case 3: {
                return true;
            }
            case 4: {
                return true;
            }
            default: {
                return false;
            }
        }
    }
}
