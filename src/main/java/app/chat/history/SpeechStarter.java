/*
 * Runs with the outcome of the microphone permission check. On true, it replaces the fragment's
 * speech recognizer with a new one bound to the given listener and starts listening with a
 * free-form recognition intent. On false, it dismisses the fragment.
 */
package app.chat.history;

import android.content.Intent;
import android.speech.SpeechRecognizer;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpeechStarter extends Lambda implements Function1 {
    public final VoiceInputFragment fragment;
    public final SpeechRecognitionListener listener;

    public SpeechStarter(VoiceInputFragment fragment, SpeechRecognitionListener listener) {
        super(1);
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object o) {
        boolean granted = (Boolean) o;
        if (granted) {
            fragment.speechRecognizer = null;
            SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(fragment.getContext());
            fragment.speechRecognizer = recognizer;
            if (recognizer != null) {
                recognizer.setRecognitionListener(listener);
            }
            SpeechRecognizer activeRecognizer = fragment.speechRecognizer;
            if (activeRecognizer != null) {
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.PARTIAL_RESULTS", true);
                // Recognition uses the device's current default locale, passed as a BCP 47 tag
                // such as en-US.
                intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag());
                // At most one result is requested, and partial results are enabled so interim text
                // can arrive before the final one.
                intent.putExtra("android.speech.extra.MAX_RESULTS", 1);
                // All three timing hints are 3000 ms. They ask for at least three seconds of input
                // and treat three seconds of silence as the end, though recognizers may ignore
                // these hints.
                intent.putExtra("android.speech.extras.SPEECH_INPUT_MINIMUM_LENGTH_MILLIS", 3000L);
                intent.putExtra("android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS", 3000L);
                intent.putExtra("android.speech.extras.SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS", 3000L);
                activeRecognizer.startListening(intent);
            }
        } else {
            fragment.dismiss();
        }
        return Unit.INSTANCE;
    }
}
