package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.tj;

public final class ResultTypeVerifier implements tj {
    public static final ResultTypeVerifier INSTANCE = new ResultTypeVerifier();

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.tj
    public final boolean a(int i) {
        return i == 0 || i == 1;
    }
}
