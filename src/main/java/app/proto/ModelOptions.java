/*
 * A lite protobuf message with a string label, an int mode and a bit field, built around one
 * shared default instance. The static block creates that default and registers it under this
 * class, so getDefaultInstance and p hand out the same object.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ModelOptions extends qj implements MessageLiteOrBuilder {
    private static final ModelOptions defaultInstance;
    private int flags;
    private String label = "";
    private int mode;

    static {
        ModelOptions modelOptions = new ModelOptions();
        defaultInstance = modelOptions;
        qj.registerDefaultInstance(ModelOptions.class, modelOptions);
    }

    public static ModelOptions getDefaultInstance() { return defaultInstance; }

    // Dispatches on the requested operation: initialization state, message info, new instance, builder, default instance.
    @Override
    public final Object p(qj message, int operation) {
        // Shifts the 1-based operation: operation 6 gives idx 5 and the default instance, and an
        // operation with no matching case returns null.
        int idx = operation-1;
        switch (idx) {
            case 0: return (byte)1;
            case 2: {
                Object[] args = {"", "", ""};
                return new jl(defaultInstance, "", args);
            }
            case 3: return new ModelOptions();
            // The Object cast on null chooses the MessageBuilder constructor overload.
            case 4: return new MessageBuilder((Object)null);
            case 5: return defaultInstance;
            default: return null;
        }
    }
}
