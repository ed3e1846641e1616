/*
 * Bundles every view of the scan sheet, all under a ConstraintLayout root. These are a crop view
 * for the picture and a result image inside its frame container. A spinner, a ripple control with
 * its label, a back icon and a caution text over its own background view complete the set. Only
 * the constructor fills it; nothing here inflates, looks up or checks the views.
 */
package app.cytania.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calteren.chatgpt.ui.customview.RippleLayout;
import com.canhub.cropper.CropImageView;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * View binding of layout fragment_scan_image (the crop-and-recognise sheet of ScanImageFragment),
 * written by hand in the shape the view-binding generator gives.
 */
public final class ScanImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final RippleLayout btnRecognition;
    @NonNull
    public final CropImageView cropImageView;
    @NonNull
    public final ImageView imvResult;
    @NonNull
    public final SpinKitView progress;
    @NonNull
    public final FrameLayout resultContainerView;
    @NonNull
    public final TextView tvButtonLabel;
    @NonNull
    public final TextView tvCaution;
    @NonNull
    public final View viewBgCaution;

    /**
     * btnBack and imvResult are both ImageView, and tvButtonLabel and tvCaution are both TextView.
     * Swapping either pair compiles and only shows as wrong behaviour on screen, so keep the
     * argument order exactly as declared.
     */
    public ScanImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
            @NonNull RippleLayout btnRecognition, @NonNull CropImageView cropImageView,
            @NonNull ImageView imvResult, @NonNull SpinKitView progress,
            @NonNull FrameLayout resultContainerView, @NonNull TextView tvButtonLabel,
            @NonNull TextView tvCaution, @NonNull View viewBgCaution) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnRecognition = btnRecognition;
        this.cropImageView = cropImageView;
        this.imvResult = imvResult;
        this.progress = progress;
        this.resultContainerView = resultContainerView;
        this.tvButtonLabel = tvButtonLabel;
        this.tvCaution = tvCaution;
        this.viewBgCaution = viewBgCaution;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
