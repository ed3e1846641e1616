/*
 * Shows a bottom sheet where the user picks the camera or the photo library as an image source.
 * Launcher.show first stores the caller's listener in the static listener field and then creates
 * and shows the dialog. createBinding checks and builds the view binding, which initView and
 * setListeners read through requireBinding. The Camera and Photos handlers read the static field
 * at click time, so whichever listener was stored last receives the callback.
 */
package app.chat.history;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chatai.aigpt.cytania.R;

import java.io.Serializable;

import app.cytania.binding.ChooseStorageBinding;
import dialog.BaseBottomSheetFragment;
import ui.ViewUtils;
import kotlin.Unit;
import app.chat.listeners.ClickDispatcher;
import androidx.viewbinding.ViewBindings;

public final class ChooseStorageImageDialog extends BaseBottomSheetFragment<ChooseStorageBinding> {

    /**
     * Static, so every instance shares it, and each Launcher.show call replaces it, including for
     * a dialog that is already on screen.
     */
    public static ChooseStorageListener listener;

    public static final class Launcher {

        public static void show(FragmentActivity activity, ChooseStorageListener listener) {
            // A null activity returns without storing the listener or showing anything.
            if (activity == null) {
                return;
            }
            ChooseStorageImageDialog dialog = new ChooseStorageImageDialog();
            ChooseStorageImageDialog.listener = listener;
            dialog.setArguments(new Bundle());
            dialog.show(activity.getSupportFragmentManager(), null);
        }
    }

    @Override
    // dialog.BaseBottomSheetFragment
    public final ChooseStorageBinding createBinding(ViewGroup viewGroup) {
        // Inflated without attaching to viewGroup. The checks below require each child view to
        // exist before the binding is built.
        View root = getLayoutInflater().inflate(R.layout.fragment_choose_get_storage_image, viewGroup, false);
        // missingId moves to each view just before it is looked up, so a failed lookup names that
        // view. For example, if tvCamera is absent, the exception carries the resource name of
        // R.id.tvCamera and the later views are never checked.
        int missingId = R.id.frCancelContainer;
        FrameLayout frCancelContainer = ViewBindings.findChildViewById(root, R.id.frCancelContainer);
        if (frCancelContainer != null) {
            missingId = R.id.llContainerValue;
            LinearLayout llContainerValue = ViewBindings.findChildViewById(root, R.id.llContainerValue);
            if (llContainerValue != null) {
                missingId = R.id.tvCamera;
                TextView tvCamera = ViewBindings.findChildViewById(root, R.id.tvCamera);
                if (tvCamera != null) {
                    missingId = R.id.tvCancel;
                    TextView tvCancel = ViewBindings.findChildViewById(root, R.id.tvCancel);
                    if (tvCancel != null) {
                        missingId = R.id.tvPhotos;
                        TextView tvPhotos = ViewBindings.findChildViewById(root, R.id.tvPhotos);
                        if (tvPhotos != null) {
                            // The cast requires the layout's root to be a LinearLayout.
                            return new ChooseStorageBinding((LinearLayout) root, frCancelContainer, llContainerValue, tvCamera, tvCancel, tvPhotos);
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    // dialog.BaseBottomSheetFragment
    public final int getTheme() {
        return R.style.CommonBottomSheetDialogTheme;
    }

    @Override
    // dialog.BaseBottomSheetFragment
    public final void initView() {
        ChooseStorageBinding binding = requireBinding();
        ViewUtils.setRoundedCorners(binding.frCancelContainer, 16);
        ViewUtils.setRoundedCorners(binding.llContainerValue, 16);
    }

    @Override
    // dialog.BaseBottomSheetFragment
    public final void setListeners() {
        ChooseStorageBinding binding = requireBinding();
        // Camera and Photos follow one pattern: read the static listener when clicked, notify it
        // if one is set, then dismiss whether or not a listener exists. Returning Unit.INSTANCE
        // satisfies the Kotlin function type of the debounced helper.
        ViewUtils.setDebouncedClickListener(binding.tvCamera, view -> {
            ChooseStorageListener callback = ChooseStorageImageDialog.listener;
            if (callback != null) {
                callback.onCameraClick();
            }
            dismiss();
            return Unit.INSTANCE;
        });
        ViewUtils.setDebouncedClickListener(binding.tvPhotos, view -> {
            ChooseStorageListener callback = ChooseStorageImageDialog.listener;
            if (callback != null) {
                callback.onPhotosClick();
            }
            dismiss();
            return Unit.INSTANCE;
        });
        // Cancel goes through ClickDispatcher with code 2 and this dialog.
        binding.tvCancel.setOnClickListener(new ClickDispatcher(2, this));
    }

    /**
     * Extends Serializable, so an implementation can be stored in a Bundle. In this class it is
     * only held in the static field.
     */
    public interface ChooseStorageListener extends Serializable {
        void onCameraClick();

        void onPhotosClick();
    }
}
