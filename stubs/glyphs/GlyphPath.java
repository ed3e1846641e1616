// Stand-in for the shape group of one font glyph in Lottie (com.airbnb.lottie.model.content
// .ShapeGroup; Lottie is not a dependency). typography/Glyph only holds a list of them.
package glyphs;

public final class GlyphPath {
}
