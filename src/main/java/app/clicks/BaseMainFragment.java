package app.clicks;

import com.calteren.chatgpt.ui.activity.MainActivity;

import app.base.BaseActivityNew;

import androidx.viewbinding.ViewBinding;

/**
 * Base class of MainActivity; hands the activity to its component once.
 *
 * @param <VB> The type of view binding.
 */
public abstract class BaseMainFragment<VB extends ViewBinding> extends BaseActivityNew<VB> {
    public boolean handled = false;

    public BaseMainFragment() {
        // Registered in the constructor, so injection happens when the context callback fires.
        addContextCallback(new MainActivityCallback(this));
    }

    @Override
    public final void inject() {
        // handled ignores repeat callbacks. The casts require the component to be a
        // MainActivityLauncher and this to be a MainActivity.
        if (!handled) {
            handled = true;
            ((MainActivityLauncher) getComponent()).navigateToMain((MainActivity) this);
        }
    }
}
