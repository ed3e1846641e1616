/*
 * Holds a boolean, a repeated items field starting as il.t, and a text string, alongside a
 * presence bit field. The default instance is made and registered at class load. ModelList refers
 * to this class as the element type of its entries. The method p answers request codes with the
 * schema, a new instance, an OptionsBuilder or the default.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.il;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ModelInfo extends qj implements MessageLiteOrBuilder {
    private static final ModelInfo defaultInstance;
    private int bitField0;
    private boolean enabled;
    private ProtobufList items = il.t;
    private String text = "";

    static {
        ModelInfo modelInfo = new ModelInfo();
        defaultInstance = modelInfo;
        qj.registerDefaultInstance(ModelInfo.class, modelInfo);
    }

    // Cases: 0 initialized flag, 2 schema info, 3 new instance, 4 new builder, 5 default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj
    public final Object p(qj message, int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                ModelInfo modelInfo = defaultInstance;
                // The four schema entries carry no enum verifier or element class.
                return new jl(modelInfo, "", new Object[]{"", "", "", ""});
            case 3:
                return new ModelInfo();
            case 4:
                // Builds through OptionsBuilder's (int, int) constructor with 8 and 0; ModelList
                // passes 7 to the same constructor.
                return new OptionsBuilder(8, 0);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static ModelInfo getDefaultInstance() {
        return defaultInstance;
    }
}
