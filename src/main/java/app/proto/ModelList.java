/*
 * Holds a repeated list of ModelInfo entries, starting as il.t, with no presence bits. A default
 * instance is registered when the class loads. The method p serves the schema, new instances, an
 * OptionsBuilder and that default.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.il;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ModelList extends qj implements MessageLiteOrBuilder {
    private static final ModelList defaultInstance;
    private ProtobufList entries = il.t;

    static {
        ModelList modelList = new ModelList();
        defaultInstance = modelList;
        qj.registerDefaultInstance(ModelList.class, modelList);
    }

    // Cases: 0 initialized flag, 2 schema info, 3 new instance, 4 new builder, 5 default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj
    public final Object p(qj message, int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                ModelList modelList = defaultInstance;
                // ModelInfo.class after the field entry gives the element type of entries, linking
                // this list to ModelInfo.
                return new jl(modelList, "", new Object[]{"", ModelInfo.class});
            case 3:
                return new ModelList();
            case 4:
                // Same OptionsBuilder constructor that ModelInfo calls, but with 7 as the first
                // argument.
                return new OptionsBuilder(7, 0);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static ModelList getDefaultInstance() {
        return defaultInstance;
    }
}
