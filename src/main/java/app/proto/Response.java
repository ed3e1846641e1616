/*
 * Defines a message type with only a ProtobufList of items, set inline to il.t so no constructor
 * is declared, plus a registered default instance. Its p method maps operation 1 to 1, 3 to a jl
 * whose array names Metadata.class, 4 to a new Response, 5 to a builder and 6 to the default.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.il;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Response extends qj implements MessageLiteOrBuilder {

    public static Response getDefaultInstance() {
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
                // Kind 17 matches none of 18, 19 or 20, so MessageBuilder falls through to
                // Response's default.
                return new MessageBuilder(17, (Object) null);
            }
            return new Response();
        }
        Object[] objects = {"", Metadata.class};
        return new jl(DEFAULT_INSTANCE, "", objects);
    }

    private ProtobufList items = il.t;

    private static final Response DEFAULT_INSTANCE = new Response();

    static {
        qj.registerDefaultInstance(Response.class, DEFAULT_INSTANCE);
    }

}
