/*
 * A lite protobuf message with a string name, a boolean flag and a bit field, built around one
 * shared default instance. The static block creates that default and registers it under this
 * class, so getDefaultInstance and p always return the same object.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LanguageOptions extends qj implements MessageLiteOrBuilder {
    private static final LanguageOptions defaultInstance;
    private int flags;
    private String name = "";
    private boolean enabled;

    static {
        LanguageOptions languageOptions = new LanguageOptions();
        defaultInstance = languageOptions;
        qj.registerDefaultInstance(LanguageOptions.class, languageOptions);
    }

    public static LanguageOptions getDefaultInstance() { return defaultInstance; }

    // Dispatches on the requested operation: initialization state, message info, new instance, builder, default instance.
    @Override
    public final Object p(qj message, int operation) {
        // operation is 1-based: for example, operation 4 gives idx 3 and a new LanguageOptions,
        // and operation 2 gives idx 1 and falls to default, which returns null.
        int idx = operation-1;
        switch (idx) {
            case 0: return (byte)1;
            case 2: {
                Object[] args = {"", "", ""};
                return new jl(defaultInstance, "", args);
            }
            case 3: return new LanguageOptions();
            // Casting null to LanguageOptionsKey selects which MessageBuilder constructor runs.
            case 4: return new MessageBuilder((LanguageOptionsKey)null);
            case 5: return defaultInstance;
            default: return null;
        }
    }
}
