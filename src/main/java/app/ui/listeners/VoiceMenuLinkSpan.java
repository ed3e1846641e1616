package app.ui.listeners;

import android.text.style.ClickableSpan;
import android.view.View;

import app.chat.history.SubscribeFragment;

import com.calteren.chatgpt.ui.customview.ViewVoiceMenu;

/**
 * Makes a span of text clickable. Tapping it opens the subscription screen over the voice menu's
 * activity, with a callback that restarts that activity when the result is true.
 */
public final class VoiceMenuLinkSpan extends ClickableSpan {
    public final ViewVoiceMenu menu;

    public VoiceMenuLinkSpan(ViewVoiceMenu menu2) {
        super();
        menu = menu2;
    }

    @Override
    public final void onClick(View widget) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(widget, "widget");
        int i = SubscribeFragment.DEFAULT_INDEX;
        SubscribeFragment.Launcher.show(menu.getActivity(), true, new VoiceMenuPermissionCallback(menu));
    }
}
