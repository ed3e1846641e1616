// Stand-in for ML Kit's com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions (not served): options of the
// Korean-script recogniser, read here by Debian's tesseract-ocr with language "kor".
package com.google.mlkit.vision.text.korean;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class KoreanTextRecognizerOptions implements TextRecognizerOptionsInterface {
    KoreanTextRecognizerOptions() {
    }

    @Override
    public String getTesseractLanguage() {
        return "kor";
    }

    public static class Builder {
        public Builder() {
        }

        public KoreanTextRecognizerOptions build() {
            return new KoreanTextRecognizerOptions();
        }
    }
}
