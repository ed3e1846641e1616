/*
 * A screen that shows a photo in a crop view and hands recognized text back to a caller.
 * ScanLauncher creates it with the photo URI in its arguments and the result callback on the
 * instance. onPrepare reads the arguments into photoPath and photoUri, setupListeners loads the
 * image with Glide, setupObservers wires the two buttons, and onPrepareView observes the view
 * model's result LiveData. ScanViewModel comes from the host activity's store, so its results list
 * and LiveData outlive this fragment; they are cleared both before loading and in onDestroy. A
 * successful result re-enables the button, passes the text to resultCallback and dismisses the
 * screen.
 */
package app.chat.history;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.listeners.ClickDispatcher;
import app.chat.viewmodel.ScanViewModel;
import app.cytania.binding.ScanImageBinding;
import app.utils.DeviceUtils;
import app.utils.TextScanner;
import androidx.viewbinding.ViewBindings;
import ui.ViewUtils;
import com.canhub.cropper.CropImageView;
import com.calteren.chatgpt.ui.customview.RippleLayout;
import com.chatai.aigpt.cytania.R;
import com.github.ybq.android.spinkit.SpinKitView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBinding;

public final class ScanImageFragment extends HiltScanImageFragment<ScanImageBinding> {
    public static final int INITIAL_STATE = 0;
    public TextScanner textScanner;
    public Function1<? super String, Unit> resultCallback;
    public String photoPath;
    public Uri photoUri;
    /**
     * Scoped to the host activity: the store, creation extras and default factory all come from
     * requireActivity(). Any fragment that resolves ScanViewModel from the same activity store
     * gets this instance and any results left in it.
     */
    public final kotlin.Lazy<ScanViewModel> viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ScanViewModel.class),
            new ScanImageFragment$ViewModelStoreGetter(this), new ScanImageFragment$CreationExtrasGetter(this),
            new ScanImageFragment$DefaultFactoryGetter(this));

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Resetting here keeps a finished scan from being replayed to the next scan screen, since
        // the activity-scoped view model survives this fragment and LiveData hands its latest
        // value to new observers.
        ScanViewModel viewModel = this.viewModel.getValue();
        viewModel.results.clear();
        viewModel.resultLiveData.setValue(null);
    }

    @Override
    public final ViewBinding inflateBinding(ViewGroup container) {
        View view = getLayoutInflater().inflate(R.layout.fragment_scan_image, container, false);
        // missingId tracks the view being looked up, so the exception names the first required
        // child that is absent. For example, if btnBack is found but btnRecognition is not, the
        // message ends with btnRecognition's resource name.
        int missingId = R.id.btnBack;
        ImageView btnBack = ViewBindings.findChildViewById(view, R.id.btnBack);
        if (btnBack != null) {
            missingId = R.id.btnRecognition;
            RippleLayout btnRecognition = ViewBindings.findChildViewById(view, R.id.btnRecognition);
            if (btnRecognition != null) {
                missingId = R.id.cropImageView;
                CropImageView cropImageView = ViewBindings.findChildViewById(view, R.id.cropImageView);
                if (cropImageView != null) {
                    missingId = R.id.imvResult;
                    ImageView imvResult = ViewBindings.findChildViewById(view, R.id.imvResult);
                    if (imvResult != null) {
                        missingId = R.id.progress;
                        SpinKitView progress = ViewBindings.findChildViewById(view, R.id.progress);
                        if (progress != null) {
                            missingId = R.id.resultContainerView;
                            FrameLayout resultContainerView = ViewBindings.findChildViewById(view,
                                    R.id.resultContainerView);
                            if (resultContainerView != null) {
                                missingId = R.id.tvButtonLabel;
                                TextView tvButtonLabel = ViewBindings.findChildViewById(view,
                                        R.id.tvButtonLabel);
                                if (tvButtonLabel != null) {
                                    missingId = R.id.tvCaution;
                                    TextView tvCaution = ViewBindings.findChildViewById(view,
                                            R.id.tvCaution);
                                    if (tvCaution != null) {
                                        missingId = R.id.tvTitle;
                                        // tvTitle must exist, but it is not stored in the binding.
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvTitle) != null) {
                                            missingId = R.id.viewBgCaution;
                                            View viewBgCaution = ViewBindings.findChildViewById(view, R.id.viewBgCaution);
                                            if (viewBgCaution != null) {
                                                return new ScanImageBinding((ConstraintLayout) view, btnBack,
                                                        btnRecognition, cropImageView, imvResult, progress,
                                                        resultContainerView, tvButtonLabel, tvCaution, viewBgCaution);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupListeners() {
        // Clears any results left in the shared view model before this scan begins; ResultHandler
        // ignores the null value set on the LiveData.
        ScanViewModel viewModel = this.viewModel.getValue();
        viewModel.results.clear();
        viewModel.resultLiveData.setValue(null);
        ScanImageBinding binding = getBinding();
        // getContext returns null when the fragment is detached; in that case no image is loaded,
        // but the container is still rounded.
        Context context = getContext();
        if (context != null) {
            com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(context).asBitmap();
            Object source = photoUri;
            // The URI takes priority over the path: photoPath is used only when photoUri is null,
            // and ScanLauncher sets only the URI.
            com.bumptech.glide.RequestBuilder<Bitmap> loadRequest = request.load(source == null ? photoPath : source);
            loadRequest.into(new ScanImageFragment$BitmapTarget(binding));
        }
        FrameLayout container = binding.resultContainerView;
        ViewUtils.setRoundedCorners(container, 16);
    }

    @Override
    public final void onPrepareView() {
        ScanViewModel viewModel = this.viewModel.getValue();
        androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();
        ScanImageFragment$ResultHandler handler = new ScanImageFragment$ResultHandler(this);
        ScanImageFragment$ResultObserver observer = new ScanImageFragment$ResultObserver(handler);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view gets a fresh handler instead of a duplicate.
        viewModel.resultLiveData.observe(owner, observer);
    }

    @Override
    public final void onPrepare() {
        Bundle bundle = getArguments();
        Uri uri = null;
        Parcelable parcelable = null;
        // Missing arguments or a missing key leave photoPath null.
        photoPath = bundle != null ? bundle.getString("EXTRA_PATH_PHOTO") : null;
        Bundle args = getArguments();
        if (args != null) {
            try {
                // When DeviceUtils.isAtLeastTiramisu is true, the typed overload is used.
                // Otherwise the raw value is read and kept only if it is a Uri, so a value of
                // another type yields null.
                if (DeviceUtils.isAtLeastTiramisu()) {
                    parcelable = args.getParcelable("EXTRA_URI_PHOTO", Uri.class);
                } else {
                    Parcelable raw = args.getParcelable("EXTRA_URI_PHOTO");
                    parcelable = raw instanceof Uri ? raw : null;
                }
            } catch (Exception ignored) {
            }
            // Any exception while reading leaves parcelable null, so photoUri becomes null instead
            // of onPrepare failing.
            uri = (Uri) parcelable;
        }
        photoUri = uri;
    }

    @Override
    public final void setupObservers() {
        ScanImageBinding binding = getBinding();
        // A fresh, empty holder is created on each call and shared with the recognition click
        // listener.
        Ref.ObjectRef<Object> croppedBitmap = new Ref.ObjectRef<>();
        ClickDispatcher backListener = new ClickDispatcher(9, this);
        binding.btnBack.setOnClickListener(backListener);
        PlanClickListener recognitionListener = new PlanClickListener(this, binding, croppedBitmap, 3);
        binding.btnRecognition.setOnClickListener(recognitionListener);
    }

    // true enables the button and shows its label, false shows the spinner instead
    public final void setRecognitionEnabled(boolean enabled) {
        ScanImageBinding binding = getBinding();
        binding.btnRecognition.setEnabled(enabled);
        TextView tvButtonLabel = binding.tvButtonLabel;
        SpinKitView progress = binding.progress;
        if (enabled) {
            ViewUtils.hide(progress);
            ViewUtils.show(tvButtonLabel);
        } else {
            ViewUtils.show(progress);
            ViewUtils.hide(tvButtonLabel);
        }
    }

    /**
     * Static entry point; it does nothing when either the host or the URI is null.
     */
    public static final class ScanLauncher {
        public static void show(androidx.fragment.app.FragmentActivity host, Uri photoUri, Function1 callback) {
            if (host != null && photoUri != null) {
                ScanImageFragment fragment = new ScanImageFragment();
                // The callback is kept only on this instance, not in the bundle. A copy rebuilt
                // from its arguments therefore has a null callback, and ResultHandler then only
                // re-enables the button and dismisses.
                fragment.resultCallback = callback;
                Bundle bundle = new Bundle();
                bundle.putParcelable("EXTRA_URI_PHOTO", photoUri);
                fragment.setArguments(bundle);
                fragment.show(host.getSupportFragmentManager(), null);
            }
        }
    }
}
