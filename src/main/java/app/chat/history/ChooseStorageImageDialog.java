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
import kotlin.jvm.internal.Intrinsics;
import app.chat.listeners.ClickDispatcher;
import androidx.viewbinding.ViewBindings;

/**
 * Bottom sheet offering camera, photos or cancel; the choice is reported through the static
 * listener.
 */
public final class ChooseStorageImageDialog extends BaseBottomSheetFragment<ChooseStorageBinding> {

    /**
     * Static so it outlives the dialog instance; each show replaces it, and it keeps the last
     * listener after dismiss.
     */
    public static ChooseStorageListener listener;

    public static final class Launcher {

        public static void show(FragmentActivity activity, ChooseStorageListener listener) {
            // A null activity shows nothing and leaves the previous listener in place.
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
        // Each lookup sets missingId before it runs, so the exception names the first view the
        // layout lacks.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_choose_get_storage_image, viewGroup, false);
        int missingId = R.id.frCancelContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frCancelContainer);
        if (frameLayout != null) {
            missingId = R.id.llContainerValue;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llContainerValue);
            if (linearLayout != null) {
                missingId = R.id.tvCamera;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCamera);
                if (textView != null) {
                    missingId = R.id.tvCancel;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCancel);
                    if (textView2 != null) {
                        missingId = R.id.tvPhotos;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPhotos);
                        if (textView3 != null) {
                            return new ChooseStorageBinding((LinearLayout) inflate, frameLayout, linearLayout, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        // Fails fast on a layout without a required child rather than returning a partial binding.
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
        FrameLayout frCancelContainer = binding.frCancelContainer;
        Intrinsics.checkNotNullExpressionValue(frCancelContainer, "frCancelContainer");
        // Both containers get a radius of 16; the value is passed as is, with no dp conversion
        // here.
        ViewUtils.setRoundedCorners(frCancelContainer, 16);
        LinearLayout llContainerValue = binding.llContainerValue;
        Intrinsics.checkNotNullExpressionValue(llContainerValue, "llContainerValue");
        ViewUtils.setRoundedCorners(llContainerValue, 16);
    }

    @Override
    // dialog.BaseBottomSheetFragment
    public final void setListeners() {
        ChooseStorageBinding binding = requireBinding();
        TextView textView = binding.tvCamera;
        Intrinsics.checkNotNullExpressionValue(textView, "tvCamera");
        ViewUtils.setDebouncedClickListener(textView, view -> {
            // Read at click time, not bind time, so a listener set by a later show call is the one
            // invoked.
            ChooseStorageListener callback = ChooseStorageImageDialog.listener;
            if (callback != null) {
                callback.onCameraClick();
            }
            // Dismisses even when no listener is set.
            dismiss();
            return Unit.INSTANCE;
        });
        TextView textView2 = binding.tvPhotos;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvPhotos");
        ViewUtils.setDebouncedClickListener(textView2, view -> {
            ChooseStorageListener callback = ChooseStorageImageDialog.listener;
            if (callback != null) {
                callback.onPhotosClick();
            }
            dismiss();
            return Unit.INSTANCE;
        });
        // Cancel goes through SimpleClickDispatcher with code 2 and this dialog.
        binding.tvCancel.setOnClickListener(new ClickDispatcher(2, this));
    }

    public interface ChooseStorageListener extends Serializable {
        void onCameraClick();

        void onPhotosClick();
    }
}
