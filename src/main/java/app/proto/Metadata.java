package app.proto;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Metadata extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public Metadata() {
        this.label = "";
    }

    public static Metadata getDefaultInstance() {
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
                return new MessageWrapper(18, (Object) null);
            }
            return new Metadata();
        }
        Object[] objects = {"", "", "", "", ListHolder.class};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }

    private int bitField0;
    private int valueCase = 0;
    private String label;
    private Object value;

    private static final Metadata DEFAULT_INSTANCE = new Metadata();

    static {
        GeneratedMessageLite.registerDefaultInstance(Metadata.class, DEFAULT_INSTANCE);
    }

}
