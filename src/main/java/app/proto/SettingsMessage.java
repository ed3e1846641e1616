/*
 * Defines a settings message whose setters write a field and raise a bit in bitField0, whose
 * payload object is read through payloadCase, and whose p method tracks an initialization byte.
 * Static setters take the target message explicitly, and newBuilder goes through the shared
 * default instance. Readers check a bit or the case number before using the stored value.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsMessage extends qj implements MessageLiteOrBuilder {

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * ORs in bit value 1 and keeps the other bits, so a bitField0 of 8 becomes 9.
     */
    public static void setSettings(SettingsMessage message, SettingsProto settings) {
        message.settings = settings;
        message.bitField0 |= 1;
    }

    /**
     * ORs in bit value 8, so after both setters bitField0 is at least 9.
     */
    public static void setCallback(SettingsMessage message, CallbackProto callback) {
        message.callback = callback;
        message.bitField0 |= 8;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj
    public final Object p(qj message, int operation) {
        int op = operation - 1;
        if (op == 0) {
            return this.memoizedIsInitialized;
        }
        if (op != 2) {
            if (op != 3) {
                if (op != 4) {
                    if (op == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    // Only codes outside 0, 2, 3, 4 and 5 reach here; a non-null message records 1
                    // and a null one records 0, replacing the starting 2.
                    this.memoizedIsInitialized = message != null ? (byte) 1 : (byte) 0;
                    return null;
                }
                return new SettingsMessageBuilder(0);
            }
            return new SettingsMessage();
        }
        Object[] objects = {"", "", "", "", "", "", "", "", ""};
        return new jl(DEFAULT_INSTANCE, "", objects);
    }

    public static SettingsMessageBuilder newBuilder() {
        // The cast holds only if createBuilder yields a SettingsMessageBuilder, which is what p's
        // builder branch creates.
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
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

    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();

    static {
        qj.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public final boolean hasOptionalFlag() {
        return (this.bitField0 & 32) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean isSixthFlagSet() {
        if (this.payloadCase == 6) {
            // payload must hold a Boolean whenever payloadCase is 6, or this cast throws.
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
