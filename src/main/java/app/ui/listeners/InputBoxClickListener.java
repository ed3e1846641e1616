package app.ui.listeners;

import android.view.View;

import com.calteren.chatgpt.ui.customview.ViewInputBoxText;
import com.skydoves.balloon.Balloon;

public final class InputBoxClickListener implements View.OnClickListener {
    // 0: notify the input listener; any other value: toggle the suggestion balloon.
    public final int mode;
    public final ViewInputBoxText inputBox;

    public InputBoxClickListener(ViewInputBoxText inputBox, int mode) {
        this.mode = mode;
        this.inputBox = inputBox;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        ViewInputBoxText inputBox = this.inputBox;
        // The same listener class serves two buttons. The mode is fixed at construction and
        // chooses the branch on every click.
        switch (mode) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputBox, "this$0");
                ViewInputBoxText.InputListener inputListener = inputBox.getListener();
                if (inputListener != null) {
                    inputListener.onScan();
                }
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputBox, "this$0");
                inputBox.toggleKeyboard();
                Balloon balloon = inputBox.getSuggestBalloon();
                // Toggles the balloon: it opens only when a balloon exists and its showing flag is
                // false. When balloon is null, this closes the suggestion.
                inputBox.setSuggestOpen(balloon != null && !balloon.isShowing());
                return;
            }
        }
    }
}
