package app.proto;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigMessageBuilder extends Builder implements MessageLiteOrBuilder {
    public ConfigMessageBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }

    // Overload used by ConfigMessage's builder factory; the argument is ignored.
    public ConfigMessageBuilder(int i) {
        this();
    }
}
