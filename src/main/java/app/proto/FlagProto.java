/*
 * Holds a single boolean, false by default, and an int bit field behind one DEFAULT_INSTANCE
 * passed to registerDefaultInstance. p returns byte 1 for operation 1, a jl over a two-entry field
 * array for 3, a new FlagProto for 4, a MessageBuilder for 5 and DEFAULT_INSTANCE for 6; all other
 * operations return null.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagProto extends qj implements MessageLiteOrBuilder {
    private int bitField0;
    private boolean enabled;
    private static final FlagProto DEFAULT_INSTANCE = new FlagProto();

    // Answers the runtime's numbered requests: initialized flag, schema, new instance, builder, default instance.
    @Override
    public final Object p(qj message, int operation) {
        switch (operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = new Object[]{"", ""};
                return new jl(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new FlagProto();
            }
            case 4: {
                // The FlagProtoKey cast on null selects which MessageBuilder constructor runs.
                return new MessageBuilder((FlagProtoKey) null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static FlagProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        qj.registerDefaultInstance(FlagProto.class, DEFAULT_INSTANCE);
    }
}
