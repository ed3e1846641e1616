package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.cf;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zd;

public final class ImageInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ImageInfo defaultInstance;
    private int bitField0;
    private zd imageSize;
    private byte memoizedIsInitialized = 2;
    private cf config;
    private boolean hasConfig;
    private String name = "";

    static {
        ImageInfo imageInfo = new ImageInfo();
        defaultInstance = imageInfo;
        GeneratedMessageLite.registerDefaultInstance(ImageInfo.class, imageInfo);
    }

    // Cases: 0 initialized flag, 2 schema info, 3 new instance, 4 new builder, 5 default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj
    public final Object dynamicMethod(MethodToInvoke method, Object otherModePrevFunc, Object unused) { int methodToInvoke = method.ordinal() + 1;
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                ImageInfo imageInfo = defaultInstance;
                return newMessageInfo(imageInfo, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ImageInfo();
            case 4:
                return new MessageWrapper((ExtensionFields) null);
            case 5:
                return defaultInstance;
            default:
                this.memoizedIsInitialized = (byte)(otherModePrevFunc != null ? 1 : 0);
                return null;
        }
    }

    public static ImageInfo getDefaultInstance() {
        return defaultInstance;
    }
}
