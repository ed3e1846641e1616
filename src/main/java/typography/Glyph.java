/*
 * Describes one character of a font family: its symbol, its name, its advance width and the list
 * of paths that draw it.
 */
package typography;

import glyphs.GlyphPath;

import hashing.HashUtil;

import java.util.ArrayList;
import java.util.List;

public final class Glyph {
    public final double advance;
    public final String fontFamily;
    public final List<GlyphPath> glyphs;
    public final String name;
    public final char symbol;

    public Glyph(ArrayList glyphs, char symbol, double advance, String fontFamily, String name) {
        this.glyphs = glyphs;
        this.symbol = symbol;
        this.advance = advance;
        this.fontFamily = fontFamily;
        this.name = name;
    }

    @Override
    public final int hashCode() {
        int combined = HashUtil.combine(this.name, this.symbol * 31, 31);
        // fontFamily must be non-null here, or hashing throws a NullPointerException.
        return this.fontFamily.hashCode() + combined;
    }
}
