package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.mj;

public final class OptionsProto extends mj {
    public OptionsProto() {
        super(OptionsMessage.getDefaultInstance());
    }

    public OptionsProto(int marker) {
        super(OptionsMessage.getDefaultInstance());
    }
}
