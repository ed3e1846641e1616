package app.proto;

import com.google.protobuf.Internal;

public final class FlagVerifierA implements Internal.EnumVerifier {
    public static final FlagVerifierA INSTANCE = new FlagVerifierA();

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.tj
    public final boolean isInRange(int i) {
        return i == 0 || i == 1;
    }
}
