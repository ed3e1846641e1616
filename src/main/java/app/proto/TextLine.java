/*
 * Defines a message type with text, a language int, bounds, a confidence and a bit field, plus a
 * registered default instance. Its p method returns 1 for operation 1, a jl over the default for 3
 * and a new TextLine for 4. It returns an OptionsBuilder chosen through a TextLineKey-cast null
 * for 5, the default for 6, and null otherwise.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.t4_2;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextLine extends qj implements MessageLiteOrBuilder {

    public TextLine() {
        this.text = "";
        // Language starts at 93 rather than Java's 0, so the default instance also carries 93.
        this.language = 93;
    }

    public static TextLine getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj
    public final Object p(qj message, int operation) {
        int op = operation - 1;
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
                return new OptionsBuilder((TextLineKey) null);
            }
            return new TextLine();
        }
        Object[] objects = {"", "", "", "", ""};
        return new jl(DEFAULT_INSTANCE, "", objects);
    }

    private int bitField0;
    private String text;
    private int language;
    private t4_2 bounds;
    private int confidence;

    private static final TextLine DEFAULT_INSTANCE = new TextLine();

    static {
        qj.registerDefaultInstance(TextLine.class, DEFAULT_INSTANCE);
    }

}
