package ui.base;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Helper class to detect whether the soft keyboard is currently open and visible on the screen,
 * and notify subscribers of this visibility through the host's keyboard-change callback.
 * */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Reused on every layout pass so onGlobalLayout does not allocate a new Rect each time.
     */
    public final Rect visibleRect;
    public final View rootView;
    public final BaseBindingFragment<ViewBinding> host;

    public KeyboardVisibilityListener(View rootView, BaseBindingFragment<ViewBinding> host) {
        this.visibleRect = new Rect();
        this.rootView = rootView;
        this.host = host;
    }

    /**
     * Starts false, so a keyboard already open when the listener is attached is reported on the
     * first layout pass.
     */
    public boolean keyboardVisible = false;

    @Override
    public final void onGlobalLayout() {
        // Get the size of the visible part of the screen
        rootView.getWindowVisibleDisplayFrame(visibleRect);

        // Get the height of the root view
        int rootViewHeight = rootView.getRootView().getHeight();

        // Keyboard counts as visible when more than 15% of the root view height is covered
        boolean isKeyboardNowVisible = rootViewHeight - visibleRect.bottom > rootViewHeight * 0.15;

        // If visibility has changed, update and notify
        if (isKeyboardNowVisible != keyboardVisible) {
            // Stored before the callback runs, so repeated layout passes with the same visibility
            // notify only once per change.
            keyboardVisible = isKeyboardNowVisible;
            // The callback may be null; in that case the state still updates but nobody is told.
            Function1<Boolean, Unit> callback = host.getKeyboardChanges();
            if (callback != null) {
                callback.invoke(isKeyboardNowVisible);
            }
        }
    }
}
