package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.tj;

public final class FlagVerifierA implements tj {
    public static final FlagVerifierA INSTANCE = new FlagVerifierA();

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.tj
    public final boolean a(int i) {
        return i == 0 || i == 1;
    }
}
