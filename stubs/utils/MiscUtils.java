// Stand-in for Lottie's MiscUtils (com.airbnb.lottie.utils; Lottie is not a dependency), with the
// one helper shape/ShapeDataParser calls.
package utils;

import android.graphics.PointF;

public final class MiscUtils {
    private MiscUtils() {
    }

    /** A new point at the sum of the two. */
    public static PointF addPoints(PointF p1, PointF p2) {
        return new PointF(p1.x + p2.x, p1.y + p2.y);
    }
}
