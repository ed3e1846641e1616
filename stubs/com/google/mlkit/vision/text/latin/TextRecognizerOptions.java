// Stand-in for ML Kit's com.google.mlkit.vision.text.latin.TextRecognizerOptions (not served): options of the
// Latin-script recogniser, read here by Debian's tesseract-ocr with languages "eng+fra+deu+spa+ita+por" (those installed).
package com.google.mlkit.vision.text.latin;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class TextRecognizerOptions implements TextRecognizerOptionsInterface {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    TextRecognizerOptions() {
    }

    @Override
    public String getTesseractLanguage() {
        return "eng+fra+deu+spa+ita+por";
    }
}
