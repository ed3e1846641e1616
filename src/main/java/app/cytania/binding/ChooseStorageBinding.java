/*
 * Gives typed access to the storage-choice sheet's root, its option container, the camera, photos
 * and cancel labels and the cancel container. It has no inflate or bind, so its user finds each
 * view and calls the constructor.
 */
package app.cytania.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout fragment_choose_get_storage_image (the Camera / Photos / Cancel sheet of
 * ChooseStorageImageDialog), written by hand in the shape the view-binding generator gives.
 */
public final class ChooseStorageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameLayout frCancelContainer;
    @NonNull
    public final LinearLayout llContainerValue;
    @NonNull
    public final TextView tvCamera;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvPhotos;

    public ChooseStorageBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frCancelContainer, @NonNull LinearLayout llContainerValue,
            @NonNull TextView tvCamera, @NonNull TextView tvCancel, @NonNull TextView tvPhotos) {
        this.rootView = rootView;
        this.frCancelContainer = frCancelContainer;
        this.llContainerValue = llContainerValue;
        this.tvCamera = tvCamera;
        this.tvCancel = tvCancel;
        this.tvPhotos = tvPhotos;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout the constructor received as rootView.
        return rootView;
    }
}
