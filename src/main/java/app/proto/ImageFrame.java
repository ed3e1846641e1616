/*
 * Defines a message type with a header, width, height, pixels and a bit field, and tracks an
 * initialization byte that starts at 2. Its p method returns that byte for operation 1 and records
 * 1 or 0 in it for unhandled codes, depending on whether message is null. Otherwise it builds a jl
 * over the default, or returns a new instance, an ImageFrame-backed builder or the default.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.i7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.z2_2;

public final class ImageFrame extends qj implements MessageLiteOrBuilder {

    public ImageFrame() {
        this.memoizedIsInitialized = (byte) 2;
    }

    public static ImageFrame getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj
    public final Object p(qj message, int operation) {
        int op = operation - 1;
        if (op == 0) {
            return this.memoizedIsInitialized;
        }
        if (op != 2) {
            if (op != 3) {
                if (op != 4) {
                    if (op == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    // Reached when operation is 2, 7 or more, or below 1; for example, operation 2
                    // with a non-null message stores 1, and a later operation 1 returns it.
                    byte b = message == null ? (byte) 0 : (byte) 1;
                    this.memoizedIsInitialized = b;
                    return null;
                }
                return new MessageBuilder((ImageFrameKey) null);
            }
            return new ImageFrame();
        }
        Object[] objects = {"", "", "", "", ""};
        return new jl(DEFAULT_INSTANCE, "", objects);
    }

    private byte memoizedIsInitialized;
    private i7_2 header;
    private qc_2 width;
    private z2_2 height;
    private qc_2 pixels;
    private int bitField0;

    private static final ImageFrame DEFAULT_INSTANCE = new ImageFrame();

    static {
        qj.registerDefaultInstance(ImageFrame.class, DEFAULT_INSTANCE);
    }

}
