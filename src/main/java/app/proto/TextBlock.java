/*
 * Defines a message type with a LineGroupProto of lines, a hasBounds flag, a bit field, text and
 * bounds, and one default instance registered on class load. Its p method returns 1 for operation
 * 1 and a jl over the default for 3. It returns a new TextBlock for 4, an OptionsBuilder chosen by
 * a TextBlockKey-cast null for 5, the default for 6, and null otherwise.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.t4_2;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextBlock extends qj implements MessageLiteOrBuilder {

    public TextBlock() {
        // Text starts as a non-null string in every new instance, the default included.
        this.text = "";
    }

    public static TextBlock getDefaultInstance() {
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
                return new OptionsBuilder((TextBlockKey) null);
            }
            return new TextBlock();
        }
        Object[] objects = {"", "", "", "", ""};
        return new jl(DEFAULT_INSTANCE, "", objects);
    }

    private LineGroupProto lines;
    private boolean hasBounds;
    private int bitField0;
    private String text;
    private t4_2 bounds;

    private static final TextBlock DEFAULT_INSTANCE = new TextBlock();

    static {
        qj.registerDefaultInstance(TextBlock.class, DEFAULT_INSTANCE);
    }

}
