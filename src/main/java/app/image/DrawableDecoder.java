/*
 * Turns an input that is already a Drawable or a File into a Glide resource without decoding
 * anything.
 */
package app.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.resource.file.FileResource;

import java.io.File;

/**
 * Wraps {@link Drawable}s (kind 0) or {@link File}s (any other kind) into resources.
 */
public final class DrawableDecoder implements ResourceDecoder {
    public final int kind;

    public DrawableDecoder(int type) {
        kind = type;
    }

    /**
     * Neither kind inspects the input. A value that survives the cast, null included, is accepted,
     * and a value of the wrong type throws ClassCastException.
     */
    @Override
    public final boolean handles(Object object, Options options) {
        switch (kind) {
            case 0:
                Drawable drawable = (Drawable) object;
                return true;
            default:
                File file = (File) object;
                return true;
        }
    }

    @Override
    public final Resource decode(Object object, int width, int height, Options options) {
        switch (kind) {
            case 0:
                Drawable drawable = (Drawable) object;
                // A null drawable yields a null resource. Otherwise it becomes a kind 0
                // TypedDrawableResource.
                return drawable != null ? new TypedDrawableResource(drawable, 0) : null;
            default:
                // Any kind other than 0 treats the input as a File.
                File file = (File) object;
                return new FileResource(file);
        }
    }
}
