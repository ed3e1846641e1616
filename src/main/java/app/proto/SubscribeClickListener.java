package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.gj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yk;

public final class SubscribeClickListener extends gj implements yk {

    public SubscribeClickListener() {
        super(UiUpdateRunnable.getDefaultInstance());
    }

    public SubscribeClickListener(int i) {
        super(UiUpdateRunnable.getDefaultInstance());
    }
}
