/*
 * Handles clicks for the voice input sheet, with the action code chosen when the handler is made.
 * Code 0 passes the recognized text to resultCallback if the text is not blank, then dismisses.
 * Code 1 only dismisses. Any other code restarts speech recognition and launches the system
 * recognizer intent. If that fails, it opens a store page for a speech package instead.
 */
package app.chat.history;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.speech.SpeechRecognizer;
import android.view.View;

import com.chatai.aigpt.cytania.R;

import java.util.Locale;

public final class ViewClickHandler implements android.view.View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // Codes other than 0 and 1, negative ones included, all take the speech-recognition path.
        switch (this.action) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.owner, "this$0");
                VoiceInputFragment fragment = this.owner;
                // Any non-blank string is also non-empty, so the length test never changes the
                // result.
                if (!kotlin.text.StringsKt.isBlank(fragment.recognizedText) && fragment.recognizedText.length() > 0) {
                    kotlin.jvm.functions.Function1 resultCallback = fragment.resultCallback;
                    if (resultCallback != null) {
                        resultCallback.invoke(fragment.recognizedText);
                    }
                }

                // The sheet is dismissed even when the text is blank and no callback runs.
                fragment.dismiss();
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.dismiss();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Context context = this.owner.getContext();
                // A detached fragment has no context, so the click does nothing.
                if (context != null) {
                    if (SpeechRecognizer.isRecognitionAvailable(context)) {
                        // An earlier recognizer is stopped and destroyed before a new one replaces
                        // it, so only one is held at a time.
                        SpeechRecognizer recognizer = this.owner.speechRecognizer;
                        if (recognizer != null) {
                            recognizer.stopListening();
                            recognizer.destroy();
                        }

                        this.owner.speechRecognizer = null;
                        this.owner.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context);

                        try {
                            // The intent asks for a single free-form result in the device's
                            // default language, with partial results, and uses 3000 ms for each
                            // minimum-length and silence setting.
                            this.owner.speechLauncher.launch((new Intent("android.speech.action.RECOGNIZE_SPEECH")).putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form").putExtra("android.speech.extra.PARTIAL_RESULTS", true).putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag()).putExtra("android.speech.extra.MAX_RESULTS", 1).putExtra("android.speech.extras.SPEECH_INPUT_MINIMUM_LENGTH_MILLIS", 3000L).putExtra("android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS", 3000L).putExtra("android.speech.extras.SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS", 3000L));
                        } catch (Exception e) {
                            // Launch failure falls back to a store listing, first through the
                            // market scheme and then, if no app handles that, through a web page.
                            try {
                                context.startActivity((new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.google.android.googlequicksearchbox"))));
                            } catch (Exception e2) {
                                context.startActivity((new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox"))));
                            }
                        }

                        // Logged after the launch or fallback is tried, so failed launches are
                        // counted too.
                        helpers.AnalyticsUtils.logEvent(context, "click_voice");
                    } else {
                        // Devices without recognition only get a toast, and no recognizer is
                        // created.
                        ui.ToastUtils.showToast(context, context.getString(R.string.feature_unsuported_notify));
                    }
                }
                return;
        }
    }

    public ViewClickHandler(VoiceInputFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    public final int action;
    public final VoiceInputFragment owner;
}
