package app.clicks;

import com.calteren.chatgpt.ui.activity.MainActivity;

import app.base.BaseActivityNew;

import androidx.viewbinding.ViewBinding;

/**
 * Base class of MainActivity; hands the activity to its component once.
 *
 * @param <VB> The type of view binding.
 */
public abstract class BaseMainActivity<VB extends ViewBinding> extends BaseActivityNew<VB> {
    public boolean injected = false;

    public BaseMainActivity() {
        // Registered in the constructor, so injection happens when the context callback fires.
        addContextCallback(new MainActivityCallback(this));
    }

    @Override
    public final void inject() {
        // injected ignores repeat callbacks. The casts require the component to be a
        // MainActivityInjector and this to be a MainActivity.
        if (!injected) {
            // The flag is set before the call, so an inject re-entered during injection is
            // skipped. If injection throws, it is not retried.
            injected = true;
            ((MainActivityInjector) getComponent()).injectMainActivity((MainActivity) this);
        }
    }
}
