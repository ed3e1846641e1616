package app.proto;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.t4_2;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextBlock extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public TextBlock() {
        this.text = "";
    }

    public static TextBlock getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) { int i = method.ordinal() + 1;
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op != 2) {
            if (op != 3) {
                if (op != 4) {
                    if (op == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    return null;
                }
                return new OptionsBuilder((StringSpec) null);
            }
            return new TextBlock();
        }
        Object[] objects = {"", "", "", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }

    private LineGroupProto lines;
    private boolean hasBounds;
    private int bitField0;
    private String text;
    private t4_2 bounds;

    private static final TextBlock DEFAULT_INSTANCE = new TextBlock();

    static {
        GeneratedMessageLite.registerDefaultInstance(TextBlock.class, DEFAULT_INSTANCE);
    }

}
