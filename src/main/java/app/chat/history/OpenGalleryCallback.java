/*
 * Receives the storage-permission outcome from TabChatFragment.requestStoragePermission. On true
 * it launches galleryLauncher with an image MIME filter, and the picked URI then reaches
 * ActivityResultHandler with index 0.
 */
package app.chat.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Opens the image picker when the permission was granted.
public final class OpenGalleryCallback extends Lambda implements Function1 {
    public final TabChatFragment fragment;

    @Override
    public final Object invoke(Object granted) {
        if ((Boolean) granted) {
            this.fragment.galleryLauncher.launch("image/*");
        }
        return Unit.INSTANCE;
    }

    public OpenGalleryCallback(TabChatFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
