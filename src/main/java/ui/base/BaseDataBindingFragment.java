package ui.base;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.network.NetworkListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base of the main screen's tab fragments (chat and voice tabs): inflates the data-binding layout
 * given by getLayoutId, then runs the subclass's setup hooks (lists, voice menu, listeners,
 * observers) once the view exists. While started it reports network changes to networkListener,
 * and it asks for the storage/media permission on behalf of the camera and gallery flows.
 */
public abstract class BaseDataBindingFragment<T extends ViewDataBinding> extends Fragment {
    /**
     * Holds a value only from onCreateView to onDestroyView; getBinding throws outside that span
     * rather than returning null.
     */
    private T binding;

    /** Told about network changes while the fragment is started; null when nobody listens. */
    public NetworkListener networkListener;

    /**
     * Callback of the one pending permission request. A second request before the answer replaces
     * it, so the first caller is never called back.
     */
    private Function1<Boolean, Unit> storagePermissionResult;
    private final ActivityResultLauncher<String> storagePermissionLauncher;
    /**
     * Network callbacks arrive on a system thread; everything is posted here so networkListener
     * always runs on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ConnectivityManager.NetworkCallback networkCallback;

    public BaseDataBindingFragment() {
        // Launchers must be registered before the fragment is created.
        storagePermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(), granted -> {
                    // Read and cleared before invoking, so each caller hears back at most once,
                    // and a request made from inside onResult keeps its own new callback.
                    Function1<Boolean, Unit> onResult = storagePermissionResult;
                    storagePermissionResult = null;
                    if (onResult != null) {
                        onResult.invoke(granted);
                    }
                });
    }

    public abstract int getLayoutId();

    public void setupRecyclerView() {
    }

    public void setupVoiceMenu() {
    }

    public void setListeners() {
    }

    public void setupListeners() {
    }

    public void observeViewModel() {
    }

    public final T getBinding() {
        T current = binding;
        if (current == null) {
            throw new IllegalStateException("Binding is only valid between onCreateView and onDestroyView");
        }
        return current;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The view's lifecycle, not the fragment's, so bound LiveData stops with the view while
        // the fragment sits on the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hooks run in this fixed order; observers come last, so data they deliver at once finds
        // the lists and listeners already set up.
        setupRecyclerView();
        setupVoiceMenu();
        setListeners();
        setupListeners();
        observeViewModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the old view tree is not held while the fragment outlives its view;
        // getBinding throws from here on.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        ConnectivityManager manager = connectivityManager();
        if (manager == null) {
            // Without a context nothing is registered; networkCallback stays null and onStop has
            // nothing to unregister.
            return;
        }
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                mainHandler.post(() -> {
                    if (networkListener != null) {
                        networkListener.onNetworkAvailable();
                    }
                });
            }

            @Override
            public void onLost(@NonNull Network network) {
                mainHandler.post(() -> {
                    if (networkListener != null) {
                        networkListener.onNetworkLost();
                    }
                });
            }
        };
        try {
            // Registration can throw at runtime; the field is then cleared so onStop does not try
            // to unregister a callback that was never added.
            manager.registerDefaultNetworkCallback(networkCallback);
        } catch (RuntimeException e) {
            networkCallback = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ConnectivityManager manager = connectivityManager();
        if (manager != null && networkCallback != null) {
            try {
                manager.unregisterNetworkCallback(networkCallback);
            } catch (RuntimeException ignored) {
                // Already unregistered.
            }
        }
        // Cleared in every case so the next onStart starts from a fresh callback.
        networkCallback = null;
    }

    /**
     * Calls onResult with true at once when the app may read the user's images, else asks for the
     * permission (media images on Android 13+, external storage before) and passes on the answer.
     */
    public final void requestStoragePermission(Function1<Boolean, Unit> onResult) {
        // TIRAMISU is API 33, where READ_MEDIA_IMAGES replaced READ_EXTERNAL_STORAGE for reading
        // images.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        Context context = getContext();
        // With no context the check is skipped and the system dialog decides.
        if (context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            onResult.invoke(true);
            return;
        }
        // Only one caller can wait at a time; see storagePermissionResult.
        storagePermissionResult = onResult;
        storagePermissionLauncher.launch(permission);
    }

    @Nullable
    private ConnectivityManager connectivityManager() {
        Context context = getContext();
        return context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
