// Stand-in for Lottie's composition (com.airbnb.lottie.LottieComposition; Lottie is not a
// dependency), the value type typography/TypefaceCache keeps.
package fonts;

public final class FontResource {
}
