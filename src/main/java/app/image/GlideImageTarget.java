package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Glide target of the chat list's images (a picture reply, a user's scanned photo): the image view
 * is disabled while its bitmap loads, and once the bitmap is in the view the callback runs
 * (EnableImageAction / EnableImageViewAction enable the view again, so it can be tapped).
 */
public final class GlideImageTarget extends CustomViewTarget<ImageView, Bitmap> {
    public final Function0<Unit> onReady;

    public GlideImageTarget(@NonNull ImageView view, @NonNull Function0<Unit> onReady) {
        super(view);
        this.onReady = onReady;
    }

    @Override
    protected void onResourceLoading(@Nullable Drawable placeholder) {
        // The view is disabled before the placeholder shows. onLoadFailed and onResourceCleared
        // leave the enabled state unchanged, so only onResourceReady's callback re-enables it.
        view.setEnabled(false);
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        view.setImageBitmap(resource);
        // Runs after the bitmap is set, so the callback sees the view already showing it.
        onReady.invoke();
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        view.setImageDrawable(errorDrawable);
    }

    @Override
    protected void onResourceCleared(@Nullable Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }
}
