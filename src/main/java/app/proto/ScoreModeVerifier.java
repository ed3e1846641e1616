package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.tj;

public final class ScoreModeVerifier implements tj {
    public static final ScoreModeVerifier INSTANCE = new ScoreModeVerifier();

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.tj
    public final boolean a(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
