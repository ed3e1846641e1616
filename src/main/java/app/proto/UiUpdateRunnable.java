package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yk;

public final class UiUpdateRunnable extends qj implements yk {

    public static UiUpdateRunnable getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSettings(UiUpdateRunnable uiUpdateRunnable, SettingsProto settings) {
        uiUpdateRunnable.settings = settings;
        uiUpdateRunnable.bitField0 |= 1;
    }

    public static void setCallback(UiUpdateRunnable uiUpdateRunnable, CallbackProto callback) {
        uiUpdateRunnable.callback = callback;
        uiUpdateRunnable.bitField0 |= 8;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj
    public final Object p(qj message, int i) {
        int op = i - 1;
        if (op == 0) {
            return this.memoizedIsInitialized;
        }
        if (op != 2) {
            if (op != 3) {
                if (op != 4) {
                    if (op == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    this.memoizedIsInitialized = message != null ? (byte) 1 : (byte) 0;
                    return null;
                }
                return new SubscribeClickListener(0);
            }
            return new UiUpdateRunnable();
        }
        Object[] objects = {"", "", "", "", "", "", "", "", ""};
        return new jl(DEFAULT_INSTANCE, "", objects);
    }

    public static SubscribeClickListener newBuilder() {
        return (SubscribeClickListener) DEFAULT_INSTANCE.r();
    }

    private CallbackProto callback;
    private Object payload;
    private int count;
    private boolean enabled;
    private SettingsProto settings;
    private SecondaryConfigProto secondaryConfig;
    private WordProto thresholds;
    private int bitField0;
    private int payloadCase = 0;
    private byte memoizedIsInitialized = 2;

    private static final UiUpdateRunnable DEFAULT_INSTANCE = new UiUpdateRunnable();

    static {
        qj.l(UiUpdateRunnable.class, DEFAULT_INSTANCE);
    }

    public final boolean hasOptionalFlag() {
        return (this.bitField0 & 32) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean isSixthFlagSet() {
        if (this.payloadCase == 6) {
            return ((Boolean) this.payload).booleanValue();
        }
        return false;
    }

    public final boolean isFifthFlagSet() {
        if (this.payloadCase == 5) {
            return ((Boolean) this.payload).booleanValue();
        }
        return false;
    }

}
