/*
 * Wraps a single nested ResultProto plus a presence bit field. A default instance is created and
 * registered when the class loads. The method p returns the schema, a new instance, an
 * OptionsBuilder or that default, depending on the request code.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ErrorInfo extends qj implements MessageLiteOrBuilder {
    private static final ErrorInfo defaultInstance;
    private int bitField0;
    /**
     * Null on new instances and on the default until a value is assigned.
     */
    private ResultProto results;

    static {
        ErrorInfo errorInfo = new ErrorInfo();
        defaultInstance = errorInfo;
        qj.registerDefaultInstance(ErrorInfo.class, errorInfo);
    }

    // Cases: 0 initialized flag, 2 schema info, 3 new instance, 4 new builder, 5 default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj
    public final Object p(qj message, int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                ErrorInfo errorInfo = defaultInstance;
                // The schema array has only two entries and no enum verifier, matching a single
                // message field.
                return new jl(errorInfo, "", new Object[]{"", ""});
            case 3:
                return new ErrorInfo();
            case 4:
                // The typed null selects the ErrorInfoKey overload of OptionsBuilder.
                return new OptionsBuilder((ErrorInfoKey) null);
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
