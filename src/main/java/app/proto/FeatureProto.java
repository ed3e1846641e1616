/*
 * Holds a name string, three list fields, two object fields and an int bit field, with one
 * DEFAULT_INSTANCE created and passed to registerDefaultInstance when the class loads. p
 * dispatches on operation minus one: 1 gives byte 1, 3 a jl built from DEFAULT_INSTANCE and a
 * seven-entry field array, 4 a new FeatureProto, 5 an OptionsBuilder and 6 the shared instance;
 * other values give null.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.g7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.il;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.je;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FeatureProto extends qj implements MessageLiteOrBuilder {
    private je extension;
    private g7_2 options;
    private int bitField0;
    private String name;
    private ProtobufList values;
    private ProtobufList tags;
    private ProtobufList meta;
    private static final FeatureProto DEFAULT_INSTANCE = new FeatureProto();

    /**
     * The chained assignments leave values, tags and meta all pointing at the one object read from
     * il.t, so the three lists start out as the same reference; name starts as an empty string
     * instead of null.
     */
    public FeatureProto() {
        super();
        this.name = "";
        this.values = il.t;
        this.tags = this.values;
        this.meta = this.tags;
    }

    // Answers the runtime's numbered requests: initialized flag, schema, new instance, builder, default instance.
    @Override
    public final Object p(qj message, int operation) {
        switch (operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = new Object[]{"", "", "", "", "", "", ""};
                return new jl(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new FeatureProto();
            }
            case 4: {
                return new OptionsBuilder((FeatureKey) null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static FeatureProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        qj.registerDefaultInstance(FeatureProto.class, DEFAULT_INSTANCE);
    }
}
