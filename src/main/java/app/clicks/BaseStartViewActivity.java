package app.clicks;

import com.calteren.chatgpt.ui.activity.StartViewActivity;

import app.base.BaseActivityNew;

import androidx.viewbinding.ViewBinding;

/**
 * Base class of StartViewActivity; hands the activity to its component once.
 *
 * @param <VB> The type of view binding.
 */
public abstract class BaseStartViewActivity<VB extends ViewBinding> extends BaseActivityNew<VB> {
    public boolean injected = false;

    public BaseStartViewActivity() {
        // Registered in the constructor, so injection happens when the context callback fires.
        addContextCallback(new StartViewCallback(this));
    }

    @Override
    public final void inject() {
        // injected ignores repeat callbacks. The casts require the component to be a
        // StartViewActivityInjector and this to be a StartViewActivity.
        if (!injected) {
            // The flag is set before the call, so an inject re-entered during injection is
            // skipped. If injection throws, it is not retried.
            injected = true;
            ((StartViewActivityInjector) getComponent()).injectStartViewActivity((StartViewActivity) this);
        }
    }
}
