/*
 * Adapts a drawable to Glide's resource lifecycle, chosen by kind. Kind 0 treats it as a plain
 * drawable sized by its pixels and needing no cleanup. Any other kind treats it as a GifDrawable.
 * Those are sized from the frame decoder and first frame, and recycling stops the animation and
 * releases its frame loader.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

import gif.GifDrawable;
import gif.GifFrameLoader;

/**
 * Kind 0 wraps any drawable; every other kind wraps a {@link GifDrawable}.
 */
public final class TypedDrawableResource extends DrawableResource<Drawable> {
    public final int kind;

    public TypedDrawableResource(Drawable drawable, int type) {
        super(drawable);
        kind = type;
    }

    /**
     * The call runs before the resource is used, so the bitmap can be readied for drawing ahead of
     * time. Kind 1 prepares the GIF's first frame directly. Other kinds prepare the bitmap of a
     * BitmapDrawable or the first frame of a GifDrawable, and skip any other drawable.
     */
    @Override
    public final void initialize() {
        switch (kind) {
            case 1:
                ((GifDrawable) drawable).state.frameLoader.firstFrame.prepareToDraw();
                return;
            default:
                final Bitmap bitmap;
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else if (drawable instanceof GifDrawable) {
                    bitmap = ((GifDrawable) drawable).state.frameLoader.firstFrame;
                } else {
                    return;
                }
                bitmap.prepareToDraw();
                return;
        }
    }

    @Override
    public final Class<?> getResourceClass() {
        switch (kind) {
            case 0:
                // The runtime class is returned, such as BitmapDrawable, not the Drawable base
                // type.
                return drawable.getClass();
            default:
                return GifDrawable.class;
        }
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0:
                // Four bytes per intrinsic pixel are counted, with a floor of 1. A drawable that
                // reports no size gives -1 * -1 * 4 = 4. A drawable of -1 by 10 gives -40, which
                // becomes 1.
                return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
            default:
                GifFrameLoader loader = ((GifDrawable) drawable).state.frameLoader;
                // The size of a GIF is the decoder's byte size plus the size of the first frame.
                return loader.decoder.getByteSize() + loader.firstFrameSize;
        }
    }

    /**
     * Kind 0 holds no pooled memory, so nothing is released.
     */
    @Override
    public final void recycle() {
        switch (kind) {
            case 0:
                return;
            default:
                GifDrawable gifDrawable = (GifDrawable) drawable;
                gifDrawable.stop();
                // Playback is stopped and the drawable marked recycled before the loader is torn
                // down. After that, no callbacks are registered to receive the released frames.
                gifDrawable.recycled = true;
                GifFrameLoader frameLoader = gifDrawable.state.frameLoader;
                frameLoader.callbacks.clear();
                Bitmap bitmap = frameLoader.firstFrame;
                if (bitmap != null) {
                    // The first frame goes back to the bitmap pool, and the field is nulled so
                    // that it is not pooled twice.
                    frameLoader.bitmapPool.put(bitmap);
                    frameLoader.firstFrame = null;
                }
                // Running is cleared before the current, next and pending frame targets are
                // cleared through the request manager. Each target is nulled after clearing.
                frameLoader.isRunning = false;
                GifFrameLoader.FrameTarget target = frameLoader.current;
                RequestManager requestManager = frameLoader.requestManager;
                if (target != null) {
                    requestManager.clear(target);
                    frameLoader.current = null;
                }
                target = frameLoader.next;
                if (target != null) {
                    requestManager.clear(target);
                    frameLoader.next = null;
                }
                target = frameLoader.pendingTarget;
                if (target != null) {
                    requestManager.clear(target);
                    frameLoader.pendingTarget = null;
                }
                // The decoder is cleared last, and the loader is marked cleared.
                frameLoader.decoder.clear();
                frameLoader.isCleared = true;
                return;
        }
    }
}
