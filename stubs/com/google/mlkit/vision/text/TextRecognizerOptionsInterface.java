// Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognizerOptionsInterface (not served):
// here each script's options name the Tesseract language that reads that script.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
    /** Tesseract language code(s) for this script, e.g. "eng" or "chi_sim". */
    String getTesseractLanguage();
}
