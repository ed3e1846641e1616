package app.callbacks;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result of a permission request whose answer is read again later: the voice-input sheet asks for
 * RECORD_AUDIO and starts listening in its next onResume (which follows the system dialog), so the
 * answer itself needs no handling here. The kind tells the requests apart.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final int kind;

    public PermissionResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
    }
}
