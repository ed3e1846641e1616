/*
 * Holds two list fields, an int id and an int bit field, with one DEFAULT_INSTANCE passed to
 * registerDefaultInstance when the class loads. p gives byte 1 for operation 1, a jl whose field
 * array names qc_2 for 3, a new TextBlockProto for 4, an OptionsBuilder for 5 and the shared
 * instance for 6, and null for other operations.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.il;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextBlockProto extends qj implements MessageLiteOrBuilder {
    private ProtobufList lines = il.t;
    private int id;
    /**
     * Instance initializers run top to bottom, so lines already holds il.t here and words starts
     * as that same object; moving this above lines would leave words null.
     */
    private ProtobufList words = lines;
    private int bitField0;
    private static final TextBlockProto DEFAULT_INSTANCE = new TextBlockProto();

    // Answers the runtime's numbered requests: initialized flag, schema, new instance, builder, default instance.
    @Override
    public final Object p(qj message, int operation) {
        switch (operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = new Object[]{"", "", qc_2.class, "", ""};
                return new jl(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new TextBlockProto();
            }
            case 4: {
                return new OptionsBuilder((TextBlockProtoKey) null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static TextBlockProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        qj.registerDefaultInstance(TextBlockProto.class, DEFAULT_INSTANCE);
    }
}
