package app.proto;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ErrorInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ErrorInfo defaultInstance;
    private int bitField0;
    private ResultProto results;

    static {
        ErrorInfo errorInfo = new ErrorInfo();
        defaultInstance = errorInfo;
        GeneratedMessageLite.registerDefaultInstance(ErrorInfo.class, errorInfo);
    }

    // Cases: 0 initialized flag, 2 schema info, 3 new instance, 4 new builder, 5 default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj
    public final Object dynamicMethod(MethodToInvoke method, Object otherModePrevFunc, Object unused) { int methodToInvoke = method.ordinal() + 1;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                ErrorInfo errorInfo = defaultInstance;
                return newMessageInfo(errorInfo, "", new Object[]{"", ""});
            case 3:
                return new ErrorInfo();
            case 4:
                return new OptionsBuilder((ByteSpec) null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static ErrorInfo getDefaultInstance() {
        return defaultInstance;
    }
}
