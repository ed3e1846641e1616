/*
 * Holds an integer mode plus two nested values, quality and a TextLine, kept alongside a presence
 * bit field. A default instance is registered at class load. The method p maps request codes to
 * the initialized flag, the schema, new instances, a MessageBuilder or the default.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.z8_2;

public final class DetectorOptions extends qj implements MessageLiteOrBuilder {
    private static final DetectorOptions defaultInstance;
    private int bitField0;
    private int mode;
    private z8_2 quality;
    /**
     * A nested message reference. It stays null until set, including on the default instance.
     */
    private TextLine settings;

    static {
        DetectorOptions detectorOptions = new DetectorOptions();
        defaultInstance = detectorOptions;
        qj.registerDefaultInstance(DetectorOptions.class, detectorOptions);
    }

    // Cases: 0 initialized flag, 2 schema info, 3 new instance, 4 new builder, 5 default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj
    public final Object p(qj message, int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                DetectorOptions detectorOptions = defaultInstance;
                // ResultTypeVerifier, third in the schema array, accepts only 0 or 1 for the mode
                // field's enum numbers.
                return new jl(detectorOptions, "", new Object[]{"", "", ResultTypeVerifier.INSTANCE, "", ""});
            case 3:
                return new DetectorOptions();
            case 4:
                // The typed null picks the DetectorOptionsKey overload of MessageBuilder.
                return new MessageBuilder((DetectorOptionsKey) null);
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
