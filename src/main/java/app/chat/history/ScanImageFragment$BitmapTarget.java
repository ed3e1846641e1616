/*
 * A Glide target that puts the decoded bitmap into the binding's crop view once loading finishes.
 * onLoadCleared does nothing, so the crop view keeps showing the last bitmap after the request is
 * cleared.
 */
package app.chat.history;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.cytania.binding.ScanImageBinding;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ScanImageFragment$BitmapTarget extends CustomTarget {
    public final ScanImageBinding binding;

    public ScanImageFragment$BitmapTarget(ScanImageBinding binding) {
        super();
        this.binding = binding;
    }

    @Override
    public final void onResourceReady(Object o, Transition transition) {
        Bitmap bitmap = (Bitmap) o;
        binding.cropImageView.setImageBitmap(bitmap);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
