/*
 * Defines a message type holding a value object paired with a valueCase int that starts at 0, plus
 * an extra field and a bit field, with a registered default instance. Its p method returns 1 for
 * operation 1 and a jl whose array names h8_2.class and p4_2.class for operation 3. It returns a
 * new ValueHolder for 4, an OptionsBuilder for 5, the default for 6, and null otherwise.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h8_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.p4_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueHolder extends qj implements MessageLiteOrBuilder {

    public static ValueHolder getDefaultInstance() {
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
                return new OptionsBuilder((ValueHolderKey) null);
            }
            return new ValueHolder();
        }
        Object[] objects = {"", "", "", "", h8_2.class, p4_2.class};
        return new jl(DEFAULT_INSTANCE, "", objects);
    }

    private Object value;
    private int valueCase = 0;
    private qc_2 extra;
    private int bitField0;

    private static final ValueHolder DEFAULT_INSTANCE = new ValueHolder();

    static {
        // DEFAULT_INSTANCE is declared above this static block, so it is already built when
        // registered; with the two swapped, null would be registered.
        qj.registerDefaultInstance(ValueHolder.class, DEFAULT_INSTANCE);
    }

}
