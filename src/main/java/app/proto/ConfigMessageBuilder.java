package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.gj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yk;

public final class ConfigMessageBuilder extends gj implements yk {
    public ConfigMessageBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }

    // Overload used by ConfigMessage's builder factory; the argument is ignored.
    public ConfigMessageBuilder(int i) {
        this();
    }
}
