/*
 * Holds one int value and an int bit field, both zero at construction, behind a DEFAULT_INSTANCE
 * passed to registerDefaultInstance when the class loads. p maps operation 1 to byte 1, 3 to a jl
 * with a two-entry field array, 4 to a new RectProto, 5 to a MessageBuilder and 6 to
 * DEFAULT_INSTANCE, returning null for the rest.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RectProto extends qj implements MessageLiteOrBuilder {
    private int bitField0;
    private int value;
    /**
     * Static initializers run in textual order, so this is built before the static block and the
     * registration call receives a non-null instance.
     */
    private static final RectProto DEFAULT_INSTANCE = new RectProto();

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
                return new RectProto();
            }
            case 4: {
                return new MessageBuilder((RectKey) null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static RectProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        qj.registerDefaultInstance(RectProto.class, DEFAULT_INSTANCE);
    }
}
