// Stand-in for Lottie's value callback (com.airbnb.lottie.value.LottieValueCallback; Lottie is not
// a dependency), the type typography/GlyphListener receives.
package values;

public class ValueBinding {
}
