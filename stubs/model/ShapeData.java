// Stand-in for Lottie's ShapeData (com.airbnb.lottie.model.content; Lottie is not a dependency), as
// shape/ShapeDataParser builds it: a start point, whether the path closes, and its cubic curves.
package model;

import android.graphics.PointF;

import typography.CubicCurve;

import java.util.List;

public final class ShapeData {
    /**
     * Keeps none of its arguments, unlike Lottie's ShapeData.
     */
    public ShapeData(PointF initialPoint, boolean closed, List<CubicCurve> curves) {
    }
}
