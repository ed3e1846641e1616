/*
 * Defines a message type with a long timestamp, a ProtobufList of samples set to il.t by the
 * constructor, and a bit field, sharing one default instance registered at class load. Its p
 * method hands back 1 for operation 1, a jl over the default for 3, a new batch for 4, a
 * SampleBatch-backed builder for 5 and the default for 6; other codes give null.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.il;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SampleBatch extends qj implements MessageLiteOrBuilder {

    public SampleBatch() {
        this.samples = il.t;
    }

    public static SampleBatch getDefaultInstance() {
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
                // The SampleBatchKey cast resolves the otherwise ambiguous null to the SampleBatch
                // overload.
                return new MessageBuilder((SampleBatchKey) null);
            }
            return new SampleBatch();
        }
        Object[] objects = {"", "", ""};
        return new jl(DEFAULT_INSTANCE, "", objects);
    }

    private long timestamp;
    private ProtobufList samples;
    private int bitField0;

    private static final SampleBatch DEFAULT_INSTANCE = new SampleBatch();

    static {
        qj.registerDefaultInstance(SampleBatch.class, DEFAULT_INSTANCE);
    }

}
