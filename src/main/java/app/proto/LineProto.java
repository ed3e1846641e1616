/*
 * Holds one list field, initialized from il.t, behind a DEFAULT_INSTANCE passed to
 * registerDefaultInstance when the class loads. p answers operation 1 with byte 1, 3 with a jl
 * whose field array names LineItem, 4 with a new LineProto, 5 with a MessageBuilder and 6 with
 * DEFAULT_INSTANCE; other operations return null.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.il;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LineProto extends qj implements MessageLiteOrBuilder {
    private ProtobufList words = il.t;
    private static final LineProto DEFAULT_INSTANCE = new LineProto();

    // Answers the runtime's numbered requests: initialized flag, schema, new instance, builder, default instance.
    @Override
    public final Object p(qj message, int operation) {
        switch (operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = new Object[]{"", LineItem.class};
                return new jl(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new LineProto();
            }
            case 4: {
                // Unlike the builders of the sibling classes, this one is made from two int
                // arguments, 4 and 0, rather than a typed null key.
                return new MessageBuilder(4, 0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static LineProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        qj.registerDefaultInstance(LineProto.class, DEFAULT_INSTANCE);
    }
}
