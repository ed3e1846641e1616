// Stand-in for ML Kit's com.google.mlkit.vision.text.Text (not served): the recognised text of an
// image; blocks, lines and bounding boxes are not kept because the app reads only the whole text.
package com.google.mlkit.vision.text;

public class Text {
    private final String text;

    public Text(String text) {
        this.text = text == null ? "" : text;
    }

    public String getText() {
        return text;
    }
}
