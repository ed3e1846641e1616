package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.tj;

public final class StatusVerifier implements tj {
    public static final StatusVerifier INSTANCE = new StatusVerifier();

    @Override
    public final boolean a(int value) {
        switch (value) {
            case 0: {
                return true;
            }
            case 1: {
                return true;
            }
            default: {
                return false;
            }
        }
    }
}
