package app.proto;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qc_2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextBlockProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ProtobufList lines = emptyProtobufList();
    private int id;
    private ProtobufList words = lines;
    private int bitField0;
    private static final TextBlockProto DEFAULT_INSTANCE = new TextBlockProto();

    // Answers the runtime's numbered requests: initialized flag, schema, new instance, builder, default instance.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) { int operation = method.ordinal() + 1;
        switch (operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = new Object[]{"", "", qc_2.class, "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new TextBlockProto();
            }
            case 4: {
                return new OptionsBuilder((Utils) null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static TextBlockProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TextBlockProto.class, DEFAULT_INSTANCE);
    }
}
