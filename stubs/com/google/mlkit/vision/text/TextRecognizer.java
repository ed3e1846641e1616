// Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognizer (not served): process() hands
// the image on to Debian's tesseract-ocr (see TesseractEngine).
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;

public interface TextRecognizer extends Closeable {
    Task<Text> process(InputImage image);

    @Override
    void close();
}
