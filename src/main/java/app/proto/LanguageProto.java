/*
 * Holds an object field, two list fields and an int bit field, with a DEFAULT_INSTANCE built and
 * passed to registerDefaultInstance during class initialization. p handles operation 1 with byte
 * 1, 3 with a jl whose field array names tc_2 and v8_2 as classes, 4 with a new LanguageProto, 5
 * with a MessageBuilder and 6 with the shared instance; other operations return null.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.bb_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.il;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.tc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.v8_2;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LanguageProto extends qj implements MessageLiteOrBuilder {
    private bb_2 info;
    private int bitField0;
    private ProtobufList alternatives;
    private ProtobufList codes;
    private static final LanguageProto DEFAULT_INSTANCE = new LanguageProto();

    /**
     * codes is set from il.t first and alternatives copies that reference, so both lists begin as
     * the same object; the order matters, since swapping the two assignments would leave
     * alternatives null.
     */
    public LanguageProto() {
        super();
        this.codes = il.t;
        this.alternatives = this.codes;
    }

    // Answers the runtime's numbered requests: initialized flag, schema, new instance, builder, default instance.
    @Override
    public final Object p(qj message, int operation) {
        switch (operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = new Object[]{"", "", "", tc_2.class, "", v8_2.class};
                return new jl(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new LanguageProto();
            }
            case 4: {
                return new MessageBuilder((LanguageKey) null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static LanguageProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        qj.registerDefaultInstance(LanguageProto.class, DEFAULT_INSTANCE);
    }
}
