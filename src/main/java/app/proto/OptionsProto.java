package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class OptionsProto extends GeneratedMessageLite.ExtendableBuilder {
    public OptionsProto() {
        super(OptionsMessage.getDefaultInstance());
    }

    public OptionsProto(int marker) {
        super(OptionsMessage.getDefaultInstance());
    }
}
