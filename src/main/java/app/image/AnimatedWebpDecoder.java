/*
 * Plugs animated WebP support into Glide through the platform ImageDecoder. The two nested
 * decoders are for InputStream and ByteBuffer input. Each one's handles() asks the parent's header
 * parsers whether the data is animated WebP. Each one's decode() turns the input into an
 * ImageDecoder.Source and calls the shared static decode. The parent only holds the parser list
 * and the array pool that the stream check reads through.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.util.ByteBufferUtil;

public final class AnimatedWebpDecoder {
    public final List<ImageHeaderParser> parsers;
    public final ArrayPool arrayPool;

    public AnimatedWebpDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    /**
     * DefaultOnHeaderDecodedListener uses the requested width, height and options when the header
     * is read. Any decoded drawable that is not an AnimatedImageDrawable, such as a still image,
     * becomes an IOException.
     */
    public static AnimatedWebpDrawableResource decode(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
        if (drawable instanceof AnimatedImageDrawable)
            return new AnimatedWebpDrawableResource((AnimatedImageDrawable) drawable);
        throw new IOException("Received unexpected drawable type for animated webp, failing: " + drawable);
    }

    /**
     * Wraps the animated drawable so that Glide can cache and size it. get() returns the same
     * drawable on every call.
     */
    public static final class AnimatedWebpDrawableResource implements Resource {

        public final AnimatedImageDrawable drawable;

        public AnimatedWebpDrawableResource(AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public final Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @Override
        public final Object get() {
            return this.drawable;
        }

        @Override
        public final int getSize() {
            AnimatedImageDrawable animatedImageDrawable = this.drawable;
            int intrinsicWidth = animatedImageDrawable.getIntrinsicWidth();
            int intrinsicHeight = animatedImageDrawable.getIntrinsicHeight();
            // The config is fixed at ARGB_8888, so the switch takes its default branch and uses 4
            // bytes per pixel.
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            int bytesPerPixel;
            switch (config == null ? Bitmap.Config.ARGB_8888 : config) {
                case ALPHA_8:
                    bytesPerPixel = 1;
                    break;
                case RGB_565:
                case ARGB_4444:
                    bytesPerPixel = 2;
                    break;
                case RGBA_F16:
                    bytesPerPixel = 8;
                    break;
                default:
                    bytesPerPixel = 4;
                    break;
            }
            // The pixel count is doubled. For example, a 100 by 50 drawable gives 4 * 100 * 50 * 2
            // = 40000.
            return bytesPerPixel * intrinsicWidth * intrinsicHeight * 2;
        }

        /**
         * Stopping the animation and dropping its callbacks releases the drawable from its views;
         * the bitmap memory is not handed back to a pool.
         */
        @Override
        public final void recycle() {
            AnimatedImageDrawable animatedImageDrawable = this.drawable;
            animatedImageDrawable.stop();
            animatedImageDrawable.clearAnimationCallbacks();
        }
    }

    public static final class StreamDecoder implements ResourceDecoder {

        public final AnimatedWebpDecoder parent;

        public StreamDecoder(AnimatedWebpDecoder parent) {
            this.parent = parent;
        }

        @Override
        public final boolean handles(Object object, Options options) throws IOException {
            List<ImageHeaderParser> parsers = this.parent.parsers;
            // The array pool serves the header read on the stream. Any type other than
            // ANIMATED_WEBP, including a non-animated WebP, returns false.
            return ImageHeaderParserUtils.getType(parsers, (InputStream) object, this.parent.arrayPool) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }

        @Override
        public final Resource decode(Object object, int width, int height, Options options) throws IOException {
            // The whole stream is read into a ByteBuffer first, because the source is built from
            // the buffer, not from the stream.
            return AnimatedWebpDecoder.decode(ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) object)), width, height, options);
        }
    }

    public static final class ByteBufferDecoder implements ResourceDecoder {

        public final AnimatedWebpDecoder parent;

        public ByteBufferDecoder(AnimatedWebpDecoder parent) {
            this.parent = parent;
        }

        @Override
        public final boolean handles(Object object, Options options) throws IOException {
            // The ByteBuffer check uses the parsers only, without the array pool.
            return ImageHeaderParserUtils.getType(parent.parsers, (ByteBuffer) object) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }

        @Override
        public final Resource decode(Object object, int width, int height, Options options) throws IOException {
            return AnimatedWebpDecoder.decode(ImageDecoder.createSource((ByteBuffer) object), width, height, options);
        }
    }
}
