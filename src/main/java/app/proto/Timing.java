/*
 * Defines a message type with two longs, startMicros and endMicros, and a bit field, with a
 * default instance registered on class load. Its p method returns 1 for operation 1, a jl over the
 * default for 3, a new Timing for 4, a builder for 5 and the default for 6; other codes yield
 * null.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Timing extends qj implements MessageLiteOrBuilder {

    public static Timing getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj
    public final Object p(qj message, int operation) {
        int op = operation - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op != 2) {
            if (op != 3) {
                if (op != 4) {
                    if (op == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    return null;
                }
                // Kind 19 makes MessageBuilder back this builder with Timing's default instance.
                return new MessageBuilder(19, (Object) null);
            }
            return new Timing();
        }
        Object[] objects = {"", "", ""};
        return new jl(DEFAULT_INSTANCE, "", objects);
    }

    private long startMicros;
    private long endMicros;
    private int bitField0;

    private static final Timing DEFAULT_INSTANCE = new Timing();

    static {
        qj.registerDefaultInstance(Timing.class, DEFAULT_INSTANCE);
    }

}
