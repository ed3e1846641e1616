package app.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.utils.PreferenceHelper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import network.NetworkStateListener;

/**
 * Base of the app's activities: inflates the screen's binding, then runs initViews and setupClicks;
 * holds the injected PreferenceHelper; and carries the Hilt plumbing its generated subclasses
 * (app.clicks.BaseMainActivity, BaseStartViewActivity) use: the activity component, the context
 * callback that triggers injection, and Hilt's view-model factory.
 *
 * @param <VB> the screen's view binding
 */
public abstract class BaseActivityNew<VB extends ViewBinding> extends AppCompatActivity
        implements GeneratedComponentManagerHolder {

    /** The activity last created (MainActivity sets it in initViews). */
    public static BaseActivityNew<?> instance;

    /**
     * Null until inject() has run.
     */
    public PreferenceHelper preferenceHelper;

    /**
     * Null before onCreate; getBinding throws until then.
     */
    public VB binding;

    /**
     * Volatile so the double-checked locking in componentManager() publishes a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so a second inject() call does nothing.
     */
    private boolean injected = false;

    /**
     * Non-null only while registered, between onStart and onStop. The null check in onStart keeps
     * it from being registered twice.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    public abstract ViewBinding inflateBinding();

    public abstract void initViews();

    public abstract void setupClicks();

    /** Called from onDestroy before the activity goes. */
    public void onCleanup() {
    }

    /** A handler hosted screens call to hide (true) or show (false) the screen's menu; none by default. */
    public Function1<Boolean, Unit> menuVisibility() {
        return null;
    }

    /**
     * Throws the same exception an unset Kotlin lateinit would, so Kotlin callers see a familiar
     * failure.
     */
    public final VB getBinding() {
        VB localBinding = binding;
        if (localBinding == null) {
            throw new kotlin.UninitializedPropertyAccessException("binding");
        }
        return localBinding;
    }

    public final PreferenceHelper getPreferenceHelper() {
        return preferenceHelper;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is set before initViews and setupClicks, which use it.
        binding = (VB) inflateBinding();
        setContentView(binding.getRoot());
        initViews();
        setupClicks();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only screens that implement NetworkStateListener get network events.
        if (this instanceof NetworkStateListener && networkCallback == null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                networkCallback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        // Network callbacks arrive off the main thread, so the listener is moved
                        // onto it. A default-network callback also fires right after registering
                        // if a network is up.
                        runOnUiThread(() -> ((NetworkStateListener) BaseActivityNew.this).onNetworkConnected());
                    }
                };
                try {
                    connectivityManager.registerDefaultNetworkCallback(networkCallback);
                } catch (RuntimeException e) {
                    // If registration throws, the field is cleared, so onStop skips unregistering
                    // and the next onStart tries again.
                    networkCallback = null;
                }
            }
        }
    }

    @Override
    protected void onStop() {
        if (networkCallback != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            try {
                if (connectivityManager != null) {
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }
            } catch (RuntimeException ignored) {
            }
            // Cleared even if unregistering threw, so the next onStart registers afresh.
            networkCallback = null;
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, while the binding and views still exist.
        onCleanup();
        // Only this activity clears the shared reference. One created since keeps its own entry.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    // Hilt plumbing

    /** Registers the callback that injects this activity once its context is available. */
    public final void addContextCallback(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /** The activity component (app.di.ActivityCImpl), built on first use. */
    public final Object getComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Injects the fields of this base; the generated subclasses override it with their screen's injector. */
    public void inject() {
        if (!injected) {
            injected = true;
            ((BaseActivityInjector) getComponent()).injectBaseActivityNew(this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so Hilt view models receive their dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
