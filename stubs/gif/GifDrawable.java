// Stand-in for the parts of Glide's GifDrawable (com.bumptech.glide.load.resource.gif) that
// app/image/TypedDrawableResource reaches and the library keeps package-private: the constant state
// holding the frame loader, and the recycled flag. It draws the loader's first frame.
package gif;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public class GifDrawable extends Drawable implements Animatable {
    public GifState state;
    public boolean recycled;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    @Override
    public void start() {
        state.frameLoader.isRunning = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        state.frameLoader.isRunning = false;
    }

    @Override
    public boolean isRunning() {
        return state.frameLoader.isRunning;
    }

    @Override
    public void draw(Canvas canvas) {
        // Draws only the first frame, where Glide draws the current frame; nothing animates here.
        if (!recycled && state.frameLoader.firstFrame != null) {
            canvas.drawBitmap(state.frameLoader.firstFrame, null, getBounds(), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    /** The drawable's shared state: the loader of its frames. */
    public static final class GifState {
        public GifFrameLoader frameLoader;
    }
}
