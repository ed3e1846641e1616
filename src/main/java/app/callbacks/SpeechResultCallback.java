/*
 * Copies the top transcript from a finished speech-recognition activity into the voice-input
 * sheet. It reads the EXTRA_RESULTS list from the result intent and stores its first entry in the
 * fragment's recognizedText. It then shows that text in the content view if the sheet still has a
 * binding. Cancelled, missing, empty or null results return early and leave the earlier text in
 * place.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;

import app.chat.history.VoiceInputFragment;

/**
 * Result of the system speech-recognition activity that the voice-input sheet's voice button
 * starts (kind 5): the best transcript becomes the sheet's recognized text and is shown.
 */
public final class SpeechResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final VoiceInputFragment fragment;

    public SpeechResultCallback(int kind, VoiceInputFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // A cancelled recognizer, or one that returns no intent, ends here, so the sheet's text is
        // unchanged.
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> texts = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (texts == null || texts.isEmpty() || texts.get(0) == null) {
            return;
        }
        fragment.recognizedText = texts.get(0);
        // The text is stored even when the sheet's views are gone; only showing it depends on the
        // binding.
        if (fragment.binding != null) {
            fragment.getBinding().tvContent.setText(fragment.recognizedText);
        }
    }
}
