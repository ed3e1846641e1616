package app.proto;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RegionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final RegionInfo defaultInstance;
    private int bitField0;
    private int width;
    private ConfidenceProto bounds;

    static {
        RegionInfo regionInfo = new RegionInfo();
        defaultInstance = regionInfo;
        GeneratedMessageLite.registerDefaultInstance(RegionInfo.class, regionInfo);
    }

    // Cases: 0 initialized flag, 2 schema info, 3 new instance, 4 new builder, 5 default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj
    public final Object dynamicMethod(MethodToInvoke method, Object otherModePrevFunc, Object unused) { int methodToInvoke = method.ordinal() + 1;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                RegionInfo regionInfo = defaultInstance;
                return newMessageInfo(regionInfo, "", new Object[]{"", "", FlagVerifierA.INSTANCE, ""});
            case 3:
                return new RegionInfo();
            case 4:
                return new OptionsBuilder((DoubleSpec) null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static RegionInfo getDefaultInstance() {
        return defaultInstance;
    }
}
