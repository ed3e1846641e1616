package app.proto;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ModelInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ModelInfo defaultInstance;
    private int bitField0;
    private boolean enabled;
    private ProtobufList items = emptyProtobufList();
    private String text = "";

    static {
        ModelInfo modelInfo = new ModelInfo();
        defaultInstance = modelInfo;
        GeneratedMessageLite.registerDefaultInstance(ModelInfo.class, modelInfo);
    }

    // Cases: 0 initialized flag, 2 schema info, 3 new instance, 4 new builder, 5 default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj
    public final Object dynamicMethod(MethodToInvoke method, Object otherModePrevFunc, Object unused) { int methodToInvoke = method.ordinal() + 1;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                ModelInfo modelInfo = defaultInstance;
                return newMessageInfo(modelInfo, "", new Object[]{"", "", "", ""});
            case 3:
                return new ModelInfo();
            case 4:
                return new OptionsBuilder(8, 0);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static ModelInfo getDefaultInstance() {
        return defaultInstance;
    }
}
