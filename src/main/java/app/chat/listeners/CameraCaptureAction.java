/*
 * Runs after a camera permission request. When the grant is true, it reserves a new image entry in
 * the shared media store and keeps its Uri on the activity. It then starts the system camera so
 * the photo is written into that Uri. The activity's cameraImageUri is the state shared between
 * this call and the later REQUEST_CAMERA result handling.
 */
package app.chat.listeners;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.calteren.chatgpt.ui.activity.chatbot.ChatAiV4Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CameraCaptureAction extends Lambda implements Function1 {
    public final ChatAiV4Activity activity;

    public CameraCaptureAction(ChatAiV4Activity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object granted) {
        // A denial does nothing, but Unit is still returned because Function1 callers expect a
        // value.
        if (((Boolean) granted).booleanValue()) {
            ChatAiV4Activity activity = this.activity;
            Uri cameraImageUri = activity.cameraImageUri;
            // Drop the entry left behind by an earlier capture before creating a new one
            if (cameraImageUri != null) {
                ContentResolver contentResolver = activity.getContentResolver();
                if (contentResolver != null) {
                    Uri previousUri = activity.cameraImageUri;
                    Intrinsics.checkNotNull(previousUri);
                    contentResolver.delete(previousUri, null, null);
                }
            }
            ContentValues values = new ContentValues();
            values.put("title", "New Picture");
            values.put("description", "From the camera");
            ContentResolver contentResolver = activity.getContentResolver();
            // If getContentResolver returns null, cameraImageUri becomes null instead of keeping
            // the Uri of the entry dropped above.
            activity.cameraImageUri = contentResolver != null
                    ? contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) : null;
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.cameraImageUri);
            // The request code must match the code the activity checks in onActivityResult to
            // read cameraImageUri.
            activity.startActivityForResult(intent, ChatAiV4Activity.REQUEST_CAMERA);
        }
        return Unit.INSTANCE;
    }
}
