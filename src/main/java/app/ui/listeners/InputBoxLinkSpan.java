/*
 * Makes a span of text clickable. Tapping it opens the subscription screen over the input box's
 * activity, with a callback that restarts that activity when the result is true.
 */
package app.ui.listeners;

import android.text.style.ClickableSpan;
import android.view.View;

import com.calteren.chatgpt.ui.customview.ViewInputBoxText;

import app.chat.history.SubscribeFragment;

public final class InputBoxLinkSpan extends ClickableSpan {
    public final ViewInputBoxText inputBox;

    public InputBoxLinkSpan(ViewInputBoxText inputBox) {
        super();
        this.inputBox = inputBox;
    }

    @Override
    public final void onClick(View widget) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(widget, "widget");
        int i = SubscribeFragment.DEFAULT_INDEX;
        SubscribeFragment.Launcher.show(inputBox.getActivity(), true, new InputBoxPermissionCallback(inputBox));
    }
}
