package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's bottom sheets that show one view-binding layout: the subclass builds the
 * binding, then sets up its views, its listeners and (optionally) its view-model observers, in
 * that order, once the view exists. The binding is dropped when the view is destroyed.
 */
public abstract class BaseBottomSheetFragment<VB extends ViewBinding> extends BottomSheetDialogFragment {
    /**
     * The binding is non-null only between onCreateView and onDestroyView; read it through
     * requireBinding.
     */
    private VB binding;

    /** Inflates the sheet's layout into a binding; the container may be null. */
    public abstract VB createBinding(ViewGroup container);

    public abstract void initView();

    public abstract void setListeners();

    /**
     * This hook is optional and does nothing unless overridden.
     */
    public void observeViewModel() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The binding is set before onViewCreated, so the three setup hooks can use
        // requireBinding.
        binding = createBinding(container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: views are set up before listeners, and both before observers. A
        // LiveData that delivers at once on observe then finds them ready.
        initView();
        setListeners();
        observeViewModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared because the fragment can outlive its view and would otherwise
        // keep the old view tree.
        binding = null;
    }

    /** The binding of the shown view; throws before onCreateView and after onDestroyView. */
    public final VB requireBinding() {
        VB current = binding;
        if (current == null) {
            throw new IllegalStateException("Binding is only valid between onCreateView and onDestroyView");
        }
        return current;
    }

    public final VB getBinding() {
        return requireBinding();
    }
}
