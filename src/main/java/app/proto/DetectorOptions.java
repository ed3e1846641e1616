package app.proto;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.z8_2;

public final class DetectorOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final DetectorOptions defaultInstance;
    private int bitField0;
    private int mode;
    private z8_2 quality;
    private TextLine settings;

    static {
        DetectorOptions detectorOptions = new DetectorOptions();
        defaultInstance = detectorOptions;
        GeneratedMessageLite.registerDefaultInstance(DetectorOptions.class, detectorOptions);
    }

    // Cases: 0 initialized flag, 2 schema info, 3 new instance, 4 new builder, 5 default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj
    public final Object dynamicMethod(MethodToInvoke method, Object otherModePrevFunc, Object unused) { int methodToInvoke = method.ordinal() + 1;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                DetectorOptions detectorOptions = defaultInstance;
                return newMessageInfo(detectorOptions, "", new Object[]{"", "", ResultTypeVerifier.INSTANCE, "", ""});
            case 3:
                return new DetectorOptions();
            case 4:
                return new MessageWrapper((DetectorOptionsKey) null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static DetectorOptions getDefaultInstance() {
        return defaultInstance;
    }
}
