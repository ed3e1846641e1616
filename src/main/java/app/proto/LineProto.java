package app.proto;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LineProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ProtobufList words = emptyProtobufList();
    private static final LineProto DEFAULT_INSTANCE = new LineProto();

    // Answers the runtime's numbered requests: initialized flag, schema, new instance, builder, default instance.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) { int operation = method.ordinal() + 1;
        switch (operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = new Object[]{"", LineItem.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new LineProto();
            }
            case 4: {
                return new MessageWrapper(4, 0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static LineProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(LineProto.class, DEFAULT_INSTANCE);
    }
}
