package app.chat.history;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;

/**
 * Listener of VoiceInputFragment's SpeechRecognizer: each partial or final transcript becomes the
 * sheet's recognized text and is shown in its content view, so Send returns what was heard.
 */
public final class SpeechRecognitionListener implements RecognitionListener {
    public final VoiceInputFragment fragment;

    public SpeechRecognitionListener(VoiceInputFragment fragment) {
        this.fragment = fragment;
    }

    private void showTranscript(Bundle results) {
        if (results == null) {
            return;
        }
        // RESULTS_RECOGNITION lists its candidates with the most likely first.
        ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        // Only the best transcript is kept; an empty list leaves the last text in place.
        if (texts == null || texts.isEmpty() || texts.get(0) == null) {
            return;
        }
        fragment.recognizedText = texts.get(0);
        // With no view binding the text is only stored, so Send still returns it.
        if (fragment.binding != null) {
            fragment.getBinding().tvContent.setText(fragment.recognizedText);
        }
    }

    /**
     * Partial results update the text while the user speaks; a final result later replaces the
     * last partial one.
     */
    @Override
    public void onPartialResults(Bundle partialResults) {
        showTranscript(partialResults);
    }

    @Override
    public void onResults(Bundle results) {
        showTranscript(results);
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    /**
     * An error leaves the last transcript and the shown text unchanged.
     */
    @Override
    public void onError(int error) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
