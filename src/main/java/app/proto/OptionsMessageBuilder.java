/*
 * Extendable builder for OptionsMessage; both constructors start from its default instance, and
 * the int argument is ignored.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;

public final class OptionsMessageBuilder extends ExtendableBuilder {
    public OptionsMessageBuilder() {
        super(OptionsMessage.getDefaultInstance());
    }

    public OptionsMessageBuilder(int marker) {
        super(OptionsMessage.getDefaultInstance());
    }
}
