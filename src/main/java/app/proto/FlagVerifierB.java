package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.tj;

public final class FlagVerifierB implements tj {
    public static final FlagVerifierB INSTANCE = new FlagVerifierB();

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.tj
    public final boolean a(int i) {
        return i == 0 || i == 1;
    }
}
