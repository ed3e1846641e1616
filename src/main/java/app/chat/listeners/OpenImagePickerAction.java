package app.chat.listeners;

import com.calteren.chatgpt.ui.activity.chatbot.ChatAiV4Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the image picker only when passed true; false leaves the picker closed and still returns
 * Unit.
 */
public final class OpenImagePickerAction extends Lambda implements Function1 {
    public final ChatAiV4Activity activity;

    public OpenImagePickerAction(ChatAiV4Activity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object granted) {
        if (((Boolean) granted).booleanValue()) {
            this.activity.pickImageLauncher.launch("image/*");
        }
        return Unit.INSTANCE;
    }
}
