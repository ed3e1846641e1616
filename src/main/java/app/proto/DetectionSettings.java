/*
 * Holds detection settings whose field initializers give each new instance non-zero defaults: mode
 * 1, maxResults -1, minConfidence 0.3, maxLabels 5, scoreThreshold 0.5, nmsThreshold 0.85, and
 * enableNms and useGpu both true. iouThreshold and bitField0 start at zero. One default instance
 * is registered when the class loads. The method p returns that instance, fresh copies,
 * MessageBuilder builders or the schema.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DetectionSettings extends qj implements MessageLiteOrBuilder {
    private static final DetectionSettings defaultInstance;
    private int bitField0;
    private float iouThreshold;
    private int mode = 1;
    private int maxResults = -1;
    private float minConfidence = 0.3f;
    private int maxLabels = 5;
    private float scoreThreshold = 0.5f;
    private boolean enableNms = true;
    private float nmsThreshold = 0.85f;
    private boolean useGpu = true;

    static {
        DetectionSettings detectionSettings = new DetectionSettings();
        defaultInstance = detectionSettings;
        qj.registerDefaultInstance(DetectionSettings.class, detectionSettings);
    }

    // Cases: 0 initialized flag, 2 schema info, 3 new instance, 4 new builder, 5 default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj
    public final Object p(qj message, int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                DetectionSettings detectionSettings = defaultInstance;
                // ScoreModeVerifier is seventh in the schema array, so enum numbers for that field
                // must be 0, 1 or 2.
                return new jl(detectionSettings, "", new Object[]{"", "", "", "", "", "", ScoreModeVerifier.INSTANCE, "", "", "", ""});
            case 3:
                // Request 4 lands here and yields an instance that carries the initializer
                // defaults above, not a copy of defaultInstance's current fields.
                return new DetectionSettings();
            case 4:
                // The null is cast to DetectionSettingsKey only to select that MessageBuilder
                // constructor overload.
                return new MessageBuilder((DetectionSettingsKey) null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static DetectionSettings getDefaultInstance() {
        return defaultInstance;
    }
}
