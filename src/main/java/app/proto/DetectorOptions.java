package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.z8_2;

public final class DetectorOptions extends qj implements yk {
    private static final DetectorOptions defaultInstance;
    private int bitField0;
    private int mode;
    private z8_2 quality;
    private TextLine settings;

    static {
        DetectorOptions detectorOptions = new DetectorOptions();
        defaultInstance = detectorOptions;
        qj.l(DetectorOptions.class, detectorOptions);
    }

    // Cases: 0 initialized flag, 2 schema info, 3 new instance, 4 new builder, 5 default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj
    public final Object p(qj otherModePrevFunc, int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                DetectorOptions detectorOptions = defaultInstance;
                return new jl(detectorOptions, "", new Object[]{"", "", ResultTypeVerifier.INSTANCE, "", ""});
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
