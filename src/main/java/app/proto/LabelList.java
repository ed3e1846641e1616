package app.proto;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabelList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final LabelList defaultInstance;
    private ProtobufList labels = emptyProtobufList();

    static {
        LabelList labelList = new LabelList();
        defaultInstance = labelList;
        GeneratedMessageLite.registerDefaultInstance(LabelList.class, labelList);
    }

    // Cases: 0 initialized flag, 2 schema info, 3 new instance, 4 new builder, 5 default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj
    public final Object dynamicMethod(MethodToInvoke method, Object otherModePrevFunc, Object unused) { int methodToInvoke = method.ordinal() + 1;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                LabelList labelList = defaultInstance;
                return newMessageInfo(labelList, "", new Object[]{"", LabelType.class});
            case 3:
                return new LabelList();
            case 4:
                return new MessageWrapper(26, null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static LabelList getDefaultInstance() {
        return defaultInstance;
    }
}
