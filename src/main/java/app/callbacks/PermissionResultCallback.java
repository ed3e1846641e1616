package app.callbacks;

import androidx.activity.result.ActivityResultCallback;

import app.chat.history.VoiceInputFragment;

/**
 * Result of a permission request. The voice-input sheet asks for RECORD_AUDIO: when it is granted,
 * the sheet starts listening in its next onResume (which follows the system dialog); when it is
 * refused, the sheet closes at once, so that it does not ask again on that resume. The kind tells
 * the requests apart.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final int kind;
    public final VoiceInputFragment fragment;

    public PermissionResultCallback(int kind, VoiceInputFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // A null result counts as refused. Only a sheet still added is dismissed. On a grant
        // nothing happens here; the sheet's onResume starts listening.
        if (!Boolean.TRUE.equals(granted) && fragment.isAdded()) {
            fragment.dismissNow();
        }
    }
}
