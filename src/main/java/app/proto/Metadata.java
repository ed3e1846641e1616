/*
 * Defines a message type with a label string, a bit field, and a value object paired with a
 * valueCase int that starts at 0. Its p method maps operation 1 to a constant 1 and operation 3 to
 * a jl whose objects array names ListHolder.class. Operation 4 gives a new Metadata, 5 a builder,
 * 6 the default, and others null.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Metadata extends qj implements MessageLiteOrBuilder {

    public Metadata() {
        this.label = "";
    }

    public static Metadata getDefaultInstance() {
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
                // Kind 18 makes MessageBuilder back this builder with Metadata's default.
                return new MessageBuilder(18, (Object) null);
            }
            return new Metadata();
        }
        Object[] objects = {"", "", "", "", ListHolder.class};
        return new jl(DEFAULT_INSTANCE, "", objects);
    }

    private int bitField0;
    private int valueCase = 0;
    private String label;
    private Object value;

    private static final Metadata DEFAULT_INSTANCE = new Metadata();

    static {
        qj.registerDefaultInstance(Metadata.class, DEFAULT_INSTANCE);
    }

}
