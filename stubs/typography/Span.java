// Stand-in for Lottie's KeyPath (com.airbnb.lottie.model; Lottie is not a dependency), the path
// type typography/GlyphListener passes on.
package typography;

public final class Span {
}
