/*
 * Ends a ripple on its layout by resetting it unless it is held, running an optional end action
 * and unpressing the layout's view.
 */
package app.ui.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.calteren.chatgpt.ui.customview.RippleLayout;

public final class RippleAnimationEndListener extends AnimatorListenerAdapter {
    public final RippleLayout rippleLayout;
    public final Runnable endAction;

    public RippleAnimationEndListener(RippleLayout rippleLayout, RippleLayout.EndAction endAction) {
        this.rippleLayout = rippleLayout;
        this.endAction = endAction;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
        RippleLayout layout = rippleLayout;
        // While holding is set, radius and alpha stay as they are. Otherwise the radius goes to 0
        // and the current alpha is passed back through its setter.
        if (!layout.holding) {
            layout.setRadius(0.0f);
            layout.setRippleAlpha(layout.rippleAlpha);
        }
        Runnable action = endAction;
        if (action != null && layout.endAllowed) {
            action.run();
        }
        View view = layout.view;
        // A null view fails this check and throws before setPressed.
        kotlin.jvm.internal.Intrinsics.checkNotNull(view);
        view.setPressed(false);
    }
}
