/*
 * Holds an integer width and a nested ConfidenceProto, plus a presence bit field. A default
 * instance is registered at class load. The method p answers request codes with the schema, new
 * instances, an OptionsBuilder or the default.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RegionInfo extends qj implements MessageLiteOrBuilder {
    private static final RegionInfo defaultInstance;
    private int bitField0;
    private int width;
    /**
     * Nested message reference, null until assigned.
     */
    private ConfidenceProto bounds;

    static {
        RegionInfo regionInfo = new RegionInfo();
        defaultInstance = regionInfo;
        qj.registerDefaultInstance(RegionInfo.class, regionInfo);
    }

    // Cases: 0 initialized flag, 2 schema info, 3 new instance, 4 new builder, 5 default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj
    public final Object p(qj message, int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                RegionInfo regionInfo = defaultInstance;
                // Uses the same FlagVerifierA in third position as ConfigMessage, so both share
                // one set of allowed enum numbers.
                return new jl(regionInfo, "", new Object[]{"", "", FlagVerifierA.INSTANCE, ""});
            case 3:
                return new RegionInfo();
            case 4:
                // The typed null selects the RegionInfoKey overload of OptionsBuilder.
                return new OptionsBuilder((RegionInfoKey) null);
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
