package app.proto;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.t4_2;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextLine extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public TextLine() {
        this.text = "";
        this.language = 93;
    }

    public static TextLine getDefaultInstance() {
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
                return new OptionsBuilder((LongSpec) null);
            }
            return new TextLine();
        }
        Object[] objects = {"", "", "", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }

    private int bitField0;
    private String text;
    private int language;
    private t4_2 bounds;
    private int confidence;

    private static final TextLine DEFAULT_INSTANCE = new TextLine();

    static {
        GeneratedMessageLite.registerDefaultInstance(TextLine.class, DEFAULT_INSTANCE);
    }

}
