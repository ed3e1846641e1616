/*
 * Base full-screen dialog fragment that inflates a subclass-chosen ViewBinding and runs fixed
 * setup hooks. onCreate calls onPrepare. onCreateView stores the binding from inflateBinding and
 * makes the dialog window resize for the soft keyboard. onViewCreated then calls onPrepareView,
 * setupListeners and setupObservers in that order. The fragment registers on the default EventBus
 * in onResume and unregisters in onDestroy.
 */
package ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import app.utils.ActionEvent;


import com.chatai.aigpt.cytania.R;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.UninitializedPropertyAccessException;

import logging.Logs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends DialogFragment {


    public VB binding;

    /** Told when the soft keyboard opens (true) or closes (false); null when nobody listens. */
    public kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> keyboardChanges;

    public kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> getKeyboardChanges() {
        return keyboardChanges;
    }

    public BaseBindingFragment() {
        super();

        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        // The permission launcher must be registered during construction, before the fragment is
        // created; the grant result is ignored.
        registerForActivityResult(contract, granted -> { });
    }

    public abstract void setupObservers();


    public abstract void setupListeners();

    @Override
    public final int getTheme() {
        return R.style.FullScreenDialog;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has set the
     * binding.
     */
    public final VB getBinding() {
        VB localBinding = binding;
        if (localBinding != null) {
            return localBinding;
        } else {
            throw new UninitializedPropertyAccessException("binding");
        }
    }

    public static final int DEFAULT_STATE = 0;

    public void onPrepare() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPrepare();
    }


    public void onPrepareView() {

    }

    public abstract ViewBinding inflateBinding(ViewGroup container);


    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must be set here, before getBinding below, which throws while it is still
        // null.
        binding = (VB) inflateBinding(container);
        Logs.INSTANCE.log("onCreateView");

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // ADJUST_RESIZE makes the window resize when the soft keyboard opens instead of
                // panning the content.
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }

        return getBinding().getRoot();
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        Logs.INSTANCE.log("onViewCreated");
        onPrepareView();
        setupListeners();
        setupObservers();
    }


    // No-op by default; subclasses override to handle bus events.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventsBusListener(ActionEvent event) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering a fragment that never reached onResume.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check stops each later onResume from registering again; a failed
        // registration is printed rather than rethrown.
        try {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (EventBusException e) {
            e.printStackTrace();
        }

    }



}
