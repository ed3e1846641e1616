/*
 * Holds two int fields with non-zero starting values and an int bit field, shared through a
 * DEFAULT_INSTANCE passed to registerDefaultInstance at class load. p answers operation 1 with
 * byte 1, 3 with a jl whose field array includes LevelVerifier.INSTANCE, 4 with a fresh instance,
 * 5 with a MessageBuilder and 6 with the shared instance; anything else gives null.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfidenceProto extends qj implements MessageLiteOrBuilder {
    private int bitField0;
    private int level;
    private int scope;
    private static final ConfidenceProto DEFAULT_INSTANCE = new ConfidenceProto();

    /**
     * Every new instance, DEFAULT_INSTANCE included, starts with scope 1 and level 5 rather than
     * zero, so an untouched object reads those values.
     */
    public ConfidenceProto() {
        super();
        this.scope = 1;
        this.level = 5;
    }

    // Answers the runtime's numbered requests: initialized flag, schema, new instance, builder, default instance.
    @Override
    public final Object p(qj message, int operation) {
        switch (operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = new Object[]{"", "", LevelVerifier.INSTANCE, ""};
                return new jl(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new ConfidenceProto();
            }
            case 4: {
                return new MessageBuilder((ConfidenceKey) null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static ConfidenceProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        qj.registerDefaultInstance(ConfidenceProto.class, DEFAULT_INSTANCE);
    }
}
