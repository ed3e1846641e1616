/*
 * Routes results from the fragment's two activity-result launchers back into TabChatFragment. A
 * picked image URI opens a ScanImageFragment dialog, whose recognized text comes back through the
 * owner's textSetter. A granted camera permission moves on to the storage-permission request,
 * which in turn opens the camera through OpenCameraCallback. Apart from the index that says which
 * launcher it serves, the handler keeps no state of its own.
 */
package app.chat.history;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

// Index 0 handles the picked image, any other index the camera permission result.
public final class ActivityResultHandler implements ActivityResultCallback {
    public final int index;
    public final TabChatFragment owner;

    @Override
    public final void onActivityResult(Object result) {
        // Each instance is tied to one launcher by its index, so the cast of result must match that
        // launcher's contract.
        switch (this.index) {
            case 0:
                // A null URI means the picker returned nothing, so no dialog is shown.
                Uri uri = (Uri) result;
                if (uri != null) {
                    // The activity can be gone if the result arrives after the fragment has
                    // detached, and then the picked image is dropped.
                    FragmentActivity activity = this.owner.getActivity();
                    if (activity != null) {
                        ScanImageFragment scanImageFragment = new ScanImageFragment();
                        scanImageFragment.resultCallback = this.owner.textSetter;
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("EXTRA_URI_PHOTO", uri);
                        scanImageFragment.setArguments(bundle);
                        scanImageFragment.show(activity.getSupportFragmentManager(), null);
                    }
                }
                break;
            default:
                Boolean granted = (Boolean) result;
                // Throws if the contract delivered null instead of a Boolean.
                Intrinsics.checkNotNullExpressionValue(granted, "it");
                if (granted) {
                    // Camera permission alone is not enough, so storage permission is requested
                    // next and OpenCameraCallback acts on that outcome.
                    this.owner.requestStoragePermission(new OpenCameraCallback(this.owner));
                }
                break;
        }
    }

    public ActivityResultHandler(TabChatFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
