/*
 * Holds a message with a mode and a boolean, where bit 0 of a bit field records whether mode was
 * set. One default instance is built and registered in the static block when the class loads.
 * Builders come from that instance, and the dispatch method p serves the flag, schema, instances
 * and builders on request.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigMessage extends qj implements MessageLiteOrBuilder {
    private static final ConfigMessage defaultInstance;
    private int bitField0;
    /**
     * Starts at 1 on every new instance, so an untouched value and one written by setDefaultMode
     * are equal; only bit 0 of bitField0 tells them apart.
     */
    private int mode = 1;
    private boolean useDefault;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        defaultInstance = configMessage;
        qj.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    public static ConfigMessageBuilder newBuilder() {
        // The cast holds because case 4 of p returns a ConfigMessageBuilder.
        return (ConfigMessageBuilder) defaultInstance.createBuilder();
    }

    public static void setDefaultMode(ConfigMessage configMessage) {
        // Mutates the given instance in place. The OR keeps other presence bits, so bitField0 of
        // 0b10 becomes 0b11.
        configMessage.mode = 1;
        configMessage.bitField0 |= 1;
    }

    // Cases: 0 initialized flag, 2 schema info, 3 new instance, 4 new builder, 5 default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj
    public final Object p(qj message, int methodToInvoke) {
        // Shifts the request code down by one: request 1 reaches case 0 and request 6 reaches case
        // 5. Request 2, or any unlisted value, falls to default and returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                ConfigMessage configMessage = defaultInstance;
                // FlagVerifierA sits third in the schema array and checks enum numbers for one
                // field.
                return new jl(configMessage, "", new Object[]{"", "", FlagVerifierA.INSTANCE, ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(0);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static ConfigMessage getDefaultInstance() {
        return defaultInstance;
    }
}
