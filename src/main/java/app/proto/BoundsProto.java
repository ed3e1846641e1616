/*
 * Carries three object fields and an int bit field, all left at Java defaults, plus one shared
 * DEFAULT_INSTANCE that the static block passes to registerDefaultInstance. p maps operation 1 to
 * a constant byte 1, 3 to a jl over DEFAULT_INSTANCE, 4 to a new BoundsProto, 5 to a new
 * MessageBuilder and 6 to DEFAULT_INSTANCE; 2 and any other value return null.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.k9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.l9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BoundsProto extends qj implements MessageLiteOrBuilder {
    private k9_2 origin;
    private m9_2 size;
    private l9_2 corners;
    private int bitField0;
    private static final BoundsProto DEFAULT_INSTANCE = new BoundsProto();

    // Answers the runtime's numbered requests: initialized flag, schema, new instance, builder, default instance.
    @Override
    public final Object p(qj message, int operation) {
        // Subtracting one shifts the cases, so operation 2 lands on the absent case 1 and falls
        // through to default.
        switch (operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = new Object[]{"", "", "", ""};
                return new jl(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new BoundsProto();
            }
            case 4: {
                // Casting null to BoundsKey selects that MessageBuilder constructor overload.
                return new MessageBuilder((BoundsKey) null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static BoundsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        qj.registerDefaultInstance(BoundsProto.class, DEFAULT_INSTANCE);
    }
}
