/*
 * Builder for SettingsMessage; both constructors start from its default instance, and the int
 * constructor leaves its argument unused.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsMessageBuilder extends Builder implements MessageLiteOrBuilder {

    public SettingsMessageBuilder() {
        super(SettingsMessage.getDefaultInstance());
    }

    public SettingsMessageBuilder(int i) {
        super(SettingsMessage.getDefaultInstance());
    }
}
