package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.g7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.je;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FeatureProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private je extension;
    private g7_2 options;
    private int bitField0;
    private String name;
    private ProtobufList values;
    private ProtobufList tags;
    private ProtobufList meta;
    private static final FeatureProto DEFAULT_INSTANCE = new FeatureProto();

    public FeatureProto() {
        super();
        this.name = "";
        this.values = emptyProtobufList();
        this.tags = this.values;
        this.meta = this.tags;
    }

    // Answers the runtime's numbered requests: initialized flag, schema, new instance, builder, default instance.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) { int operation = method.ordinal() + 1;
        switch (operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = new Object[]{"", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new FeatureProto();
            }
            case 4: {
                return new OptionsBuilder((FloatSpec) null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static FeatureProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(FeatureProto.class, DEFAULT_INSTANCE);
    }
}
