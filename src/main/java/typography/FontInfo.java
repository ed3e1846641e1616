/*
 * Describes one font by family, style and file path; typeface starts null and is the only field
 * that can change after construction.
 */
package typography;

import android.graphics.Typeface;

public final class FontInfo {
    public final String fontFamily;
    public final String fontPath;
    public final String fontStyle;
    public Typeface typeface;

    public FontInfo(String fontFamily, String fontStyle, String fontPath) {
        this.fontFamily = fontFamily;
        this.fontStyle = fontStyle;
        this.fontPath = fontPath;
    }
}
