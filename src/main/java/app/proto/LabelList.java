package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.il;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yk;

public final class LabelList extends qj implements yk {
    private static final LabelList defaultInstance;
    private yj labels = il.t;

    static {
        LabelList labelList = new LabelList();
        defaultInstance = labelList;
        qj.l(LabelList.class, labelList);
    }

    // Cases: 0 initialized flag, 2 schema info, 3 new instance, 4 new builder, 5 default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj
    public final Object p(qj otherModePrevFunc, int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                LabelList labelList = defaultInstance;
                return new jl(labelList, "", new Object[]{"", LabelType.class});
            case 3:
                return new LabelList();
            case 4:
                return new MessageWrapper(26, null);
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
