/*
 * Defines a message type with a bit field, a ProtobufList of items and a name, parameterized on qj
 * as Request with MessageBuilder, with a default instance registered on class load. Its p method
 * returns 1 for operation 1 and builds a jl whose array names ModelOptions.class for operation 3.
 * It returns a new Request for 4, a MessageBuilder for 5, the default for 6, and null otherwise.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.il;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Request extends qj<Request, MessageBuilder> implements MessageLiteOrBuilder {

    public Request() {
        this.items = il.t;
        this.name = "";
    }

    public static Request getDefaultInstance() {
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
                // The no-argument constructor is the MessageBuilder overload backed by Request's
                // default instance.
                return new MessageBuilder();
            }
            return new Request();
        }
        Object[] objects = {"", "", ModelOptions.class, ""};
        return new jl(DEFAULT_INSTANCE, "", objects);
    }

    private int bitField0;
    private ProtobufList items;
    private String name;

    private static final Request DEFAULT_INSTANCE = new Request();

    static {
        qj.registerDefaultInstance(Request.class, DEFAULT_INSTANCE);
    }

}
