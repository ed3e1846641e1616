/*
 * A Glide transcoder that turns a decoded Bitmap into JPEG bytes at quality 100, so any
 * transparency is lost.
 */
package transcode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapBytesTranscoder() {
        this.format = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    @Override
    public final Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // Compression must finish before the recycle call below releases the bitmap resource.
        toTranscode.get().compress(format, quality, os);
        toTranscode.recycle();
        // The options argument plays no part in the result.
        return new BytesResource(os.toByteArray());
    }
}
