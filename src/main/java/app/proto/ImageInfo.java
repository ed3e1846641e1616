/*
 * Holds an image size, a config object, a hasConfig flag and a name, plus a cached initialized
 * state. Unlike the sibling messages, request 1 here reports a stored byte instead of a constant
 * 1. Any request that reaches default rewrites that byte before returning null.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.cf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zd;

public final class ImageInfo extends qj implements MessageLiteOrBuilder {
    private static final ImageInfo defaultInstance;
    private int bitField0;
    private zd imageSize;
    /**
     * Starts at 2, a third value distinct from the 0 and 1 that the default branch writes.
     */
    private byte memoizedIsInitialized = 2;
    private cf config;
    private boolean hasConfig;
    private String name = "";

    static {
        ImageInfo imageInfo = new ImageInfo();
        defaultInstance = imageInfo;
        qj.registerDefaultInstance(ImageInfo.class, imageInfo);
    }

    // Cases: 0 initialized flag, 2 schema info, 3 new instance, 4 new builder, 5 default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj
    public final Object p(qj message, int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                // Returns whatever the last default-branch call stored, or 2 if none has run yet.
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                ImageInfo imageInfo = defaultInstance;
                return new jl(imageInfo, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ImageInfo();
            case 4:
                return new MessageBuilder((ImageInfoKey) null);
            case 5:
                return defaultInstance;
            default:
                // Traced: p(null, 2) hits case 1, falls here and stores 0, so a later p(x, 1)
                // returns 0. A non-null message stores 1 instead.
                this.memoizedIsInitialized = (byte)(message != null ? 1 : 0);
                return null;
        }
    }

    public static ImageInfo getDefaultInstance() {
        return defaultInstance;
    }
}
