/*
 * Holds an untyped payload object and an int bit field under a DEFAULT_INSTANCE passed to
 * registerDefaultInstance. p gives byte 1 for operation 1, a jl whose field array names
 * ScriptProto and SampleBatch for 3, a new ResultProto for 4, an OptionsBuilder for 5 and the
 * shared instance for 6, and null otherwise.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResultProto extends qj implements MessageLiteOrBuilder {
    private Object payload;
    private int bitField0;
    private static final ResultProto DEFAULT_INSTANCE = new ResultProto();

    public ResultProto() {
        super();
        // Setting bitField0 to 0 matches the int default, so a new instance behaves the same with
        // or without this line.
        this.bitField0 = 0;
    }

    // Answers the runtime's numbered requests: initialized flag, schema, new instance, builder, default instance.
    @Override
    public final Object p(qj message, int operation) {
        switch (operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = new Object[]{"", "", ScriptProto.class, SampleBatch.class};
                return new jl(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new ResultProto();
            }
            case 4: {
                return new OptionsBuilder((ResultProtoKey) null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static ResultProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        qj.registerDefaultInstance(ResultProto.class, DEFAULT_INSTANCE);
    }
}
