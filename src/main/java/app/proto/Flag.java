/*
 * Defines a message type holding a name, an enabled flag and a bit field, with one default
 * instance registered when the class loads. Its p method maps each operation code to a result,
 * from a constant byte to builders and the shared default.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Flag extends qj implements MessageLiteOrBuilder {

    public Flag() {
        this.name = "";
    }

    public static Flag getDefaultInstance() {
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
                // Casting null to FlagKey picks the MessageBuilder overload backed by Flag's
                // default instance; a bare null would match several single-argument overloads and
                // not compile.
                return new MessageBuilder((FlagKey) null);
            }
            return new Flag();
        }
        Object[] objects = {"", "", ""};
        return new jl(DEFAULT_INSTANCE, "", objects);
    }

    private String name;
    private boolean enabled;
    private int bitField0;

    private static final Flag DEFAULT_INSTANCE = new Flag();

    static {
        qj.registerDefaultInstance(Flag.class, DEFAULT_INSTANCE);
    }

}
