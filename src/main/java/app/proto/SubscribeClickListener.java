package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SubscribeClickListener extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public SubscribeClickListener() {
        super(UiUpdateRunnable.getDefaultInstance());
    }

    public SubscribeClickListener(int i) {
        super(UiUpdateRunnable.getDefaultInstance());
    }
}
