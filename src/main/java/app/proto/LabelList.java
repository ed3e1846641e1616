/*
 * Holds one repeated field of LabelEntry values, starting as il.t, with no presence bits. A
 * default instance is registered when the class loads. The method p serves the schema, which names
 * LabelEntry.class, plus new instances, builders and the default.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.il;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabelList extends qj implements MessageLiteOrBuilder {
    private static final LabelList defaultInstance;
    private ProtobufList labels = il.t;

    static {
        LabelList labelList = new LabelList();
        defaultInstance = labelList;
        qj.registerDefaultInstance(LabelList.class, labelList);
    }

    // Cases: 0 initialized flag, 2 schema info, 3 new instance, 4 new builder, 5 default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj
    public final Object p(qj message, int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                LabelList labelList = defaultInstance;
                // LabelEntry.class follows the field entry in the schema array, giving the element
                // type of the repeated labels field.
                return new jl(labelList, "", new Object[]{"", LabelEntry.class});
            case 3:
                return new LabelList();
            case 4:
                // Uses MessageBuilder's two-argument constructor with 26 and null, unlike the
                // typed-null form other messages here use.
                return new MessageBuilder(26, null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static LabelList getDefaultInstance() {
        return defaultInstance;
    }
}
