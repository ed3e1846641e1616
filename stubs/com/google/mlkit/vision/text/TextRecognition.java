// Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognition (ML Kit needs Android native
// code and is not served): the client it returns runs the image through Debian's tesseract-ocr
// (TesseractEngine) in the language of the options' script, and completes its Task with the text.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

public class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        final String language = options.getTesseractLanguage();
        return new TextRecognizer() {
            private boolean closed;

            @Override
            public Task<Text> process(InputImage image) {
                if (closed) {
                    return Tasks.forException(new IllegalStateException("This detector is already closed!"));
                }
                // Blocks the caller; ML Kit's Task completes in the background.
                try {
                    return Tasks.forResult(new Text(TesseractEngine.recognize(image, language)));
                } catch (Exception e) {
                    return Tasks.forException(e);
                }
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }
}
