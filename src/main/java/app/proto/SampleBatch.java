package app.proto;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SampleBatch extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public SampleBatch() {
        this.samples = emptyProtobufList();
    }

    public static SampleBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) { int i = method.ordinal() + 1;
        int op = i - 1;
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
                return new MessageWrapper((SampleBatchKey) null);
            }
            return new SampleBatch();
        }
        Object[] objects = {"", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }

    private long timestamp;
    private ProtobufList samples;
    private int bitField0;

    private static final SampleBatch DEFAULT_INSTANCE = new SampleBatch();

    static {
        GeneratedMessageLite.registerDefaultInstance(SampleBatch.class, DEFAULT_INSTANCE);
    }

}
