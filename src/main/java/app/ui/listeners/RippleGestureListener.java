/*
 * Feeds touch gestures into a ripple layout and records in longPressed whether the last press
 * ended in a consumed long click.
 */
package app.ui.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.calteren.chatgpt.ui.customview.RippleLayout;

public final class RippleGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RippleLayout rippleLayout;

    public RippleGestureListener(RippleLayout rippleLayout) {
        this.rippleLayout = rippleLayout;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "e");
        // Each new press clears the flag, so the flag only reflects the current gesture.
        rippleLayout.longPressed = false;
        return super.onDown(event);
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "e");
        RippleLayout layout = rippleLayout;
        View view = layout.view;
        // With no view the flag becomes false. Otherwise it takes performLongClick's result, which
        // is true when a listener consumed the click.
        boolean longClicked = view != null && view.performLongClick();
        layout.longPressed = longClicked;
        if (longClicked) {
            // Only a consumed long click fades the ripple, and only if shouldCancel is set, before
            // finishing it.
            if (layout.shouldCancel) {
                layout.fadeOut(null);
            }
            layout.finishRipple();
        }
    }
}
