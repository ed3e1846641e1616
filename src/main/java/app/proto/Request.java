package app.proto;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Request extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public Request() {
        this.items = emptyProtobufList();
        this.name = "";
    }

    public static Request getDefaultInstance() {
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
                return new MessageWrapper();
            }
            return new Request();
        }
        Object[] objects = {"", "", ModelOptions2.class, ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }

    private int bitField0;
    private ProtobufList items;
    private String name;

    private static final Request DEFAULT_INSTANCE = new Request();

    static {
        GeneratedMessageLite.registerDefaultInstance(Request.class, DEFAULT_INSTANCE);
    }

}
