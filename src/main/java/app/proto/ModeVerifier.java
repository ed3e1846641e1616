package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.tj;

public final class ModeVerifier implements tj {
    public static final ModeVerifier instance = new ModeVerifier();

    @Override
    public final boolean a(int mode) {
        if (mode == 0) return true;
        if (mode == 1) return true;
        return mode == 2 || mode == 3;
    }
}
