/*
 * Holds a list, an untyped payload object, an int bit field and a memoized initialization byte,
 * sharing one DEFAULT_INSTANCE passed to registerDefaultInstance at class load. p returns the
 * memoized byte for operation 1, a jl whose field array names y1_2 for 3, a new instance for 4, a
 * MessageBuilder for 5 and DEFAULT_INSTANCE for 6; any other operation records whether message was
 * non-null and returns null.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.il;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ParagraphProto extends qj implements MessageLiteOrBuilder {
    private ProtobufList items = il.t;
    private int bitField0;
    private Object payload;
    private static final ParagraphProto DEFAULT_INSTANCE = new ParagraphProto();
    /**
     * The constructor, not a field initializer, gives this 2, so DEFAULT_INSTANCE starts at 2 as
     * well.
     */
    private byte memoizedIsInitialized;

    public ParagraphProto() {
        super();
        this.memoizedIsInitialized = 2;
    }

    // Answers the runtime's numbered requests: initialized flag, schema, new instance, builder, default instance.
    @Override
    public final Object p(qj message, int operation) {
        int initialized = 0;
        switch (operation - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                Object[] fields = new Object[]{"", "", "",
                        com.google.android.gms.internal.mlkit_vision_text_bundled_common.y1_2.class};
                return new jl(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new ParagraphProto();
            }
            case 4: {
                return new MessageBuilder((ParagraphKey) null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                // Example: a non-null message stores 1 and a null message stores 0; the field
                // keeps that value until the next call that reaches this branch.
                if(message != null) {
                    initialized = 1;
                }

                this.memoizedIsInitialized = ((byte)initialized);
                return null;
            }
        }
    }

    public static ParagraphProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        qj.registerDefaultInstance(ParagraphProto.class, DEFAULT_INSTANCE);
    }
}
