package app.chat.history;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.calteren.chatgpt.ui.activity.chatbot.ChatAiV4Activity;

import java.io.File;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the camera once the permission was granted: the photo goes to a new file in the app's
 * cache, shared with the camera app through the app's FileProvider (authority
 * "<package>.fileprovider", paths in res/xml/file_paths.xml), and TabChatFragment.onActivityResult
 * (request code REQUEST_CAMERA) crops and scans it from photoUri. When no file can be made,
 * photoUri stays null and onActivityResult reports it.
 */
public final class OpenCameraCallback extends Lambda implements Function1 {
    public final TabChatFragment fragment;

    public OpenCameraCallback(TabChatFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object granted) {
        // A denied permission starts nothing and reports nothing.
        if (!(Boolean) granted) {
            return Unit.INSTANCE;
        }
        Context context = fragment.getContext();
        // A detached fragment has no context for the cache dir or the provider, so nothing is
        // started.
        if (context == null) {
            return Unit.INSTANCE;
        }
        // Cleared first so a failure never leaves the previous photo's uri for onActivityResult to
        // read.
        fragment.photoUri = null;
        try {
            // This folder must be covered by the FileProvider paths, or getUriForFile throws
            // IllegalArgumentException, which is caught below.
            File dir = new File(context.getCacheDir(), "camera");
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            // createTempFile picks a new unique name each time, so photos never overwrite each
            // other.
            File photo = File.createTempFile("photo_", ".jpg", dir);
            // The authority must equal the provider's authority declared for this package, or this
            // throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", photo);
            fragment.photoUri = uri;
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Lets the camera app write the photo into this uri and read it, for this intent only.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fragment.startActivityForResult(intent, ChatAiV4Activity.REQUEST_CAMERA);
        } catch (IOException | IllegalArgumentException | ActivityNotFoundException e) {
            // No file or no camera app: onActivityResult never comes, so report through it now.
            fragment.photoUri = null;
            fragment.onActivityResult(ChatAiV4Activity.REQUEST_CAMERA, Activity.RESULT_CANCELED, null);
        }
        return Unit.INSTANCE;
    }
}
