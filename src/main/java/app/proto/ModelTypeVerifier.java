package app.proto;

import com.google.protobuf.Internal;

public final class ModelTypeVerifier implements Internal.EnumVerifier {
    public static final ModelTypeVerifier INSTANCE = new ModelTypeVerifier();

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.tj
    public final boolean isInRange(int i) {
        return i == 0 || i == 2;
    }
}
