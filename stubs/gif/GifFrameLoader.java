// Stand-in for Glide's package-private GifFrameLoader (com.bumptech.glide.load.resource.gif), with
// the fields app/image/TypedDrawableResource reads and resets: the decoder, the first frame and its
// size, the frame targets, the request manager and bitmap pool they go back to, and the run flags.
package gif;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

public class GifFrameLoader {
    public final GifDecoder decoder;
    public final RequestManager requestManager;
    public final BitmapPool bitmapPool;
    public final List<Object> callbacks = new ArrayList<>();
    public Bitmap firstFrame;
    public final int firstFrameSize;
    public boolean isRunning;
    public boolean isCleared;
    public FrameTarget current;
    public FrameTarget next;
    public FrameTarget pendingTarget;

    public GifFrameLoader(GifDecoder decoder, RequestManager requestManager, BitmapPool bitmapPool, Bitmap firstFrame) {
        this.decoder = decoder;
        this.requestManager = requestManager;
        this.bitmapPool = bitmapPool;
        this.firstFrame = firstFrame;
        this.firstFrameSize = firstFrame == null ? 0 : firstFrame.getAllocationByteCount();
    }

    /** A target for one decoded frame; it keeps the frame until it is cleared. */
    public static class FrameTarget extends CustomTarget<Bitmap> {
        public Bitmap resource;

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            this.resource = resource;
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
            resource = null;
        }
    }
}
