/*
 * Holds one cubic segment as two control points and an end vertex; the no-argument form puts all
 * three at the origin.
 */
package typography;

import android.graphics.PointF;

import java.util.Arrays;

public final class CubicCurve {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    public CubicCurve() {
        this(new PointF(), new PointF(), new PointF());
    }

    public CubicCurve(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }

    @Override
    public final String toString() {
        Object[] objArr = new Object[6];
        objArr[0] = Float.valueOf(vertex.x);
        objArr[1] = Float.valueOf(vertex.y);
        objArr[2] = Float.valueOf(controlPoint1.x);
        objArr[3] = Float.valueOf(controlPoint1.y);
        objArr[4] = Float.valueOf(controlPoint2.x);
        objArr[5] = Float.valueOf(controlPoint2.y);
        // Prints the vertex first and then the control points, each with two decimals in the
        // default locale; a vertex at (1, 2.5) prints as v=1.00,2.50.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", Arrays.copyOf(objArr, objArr.length));
    }
}
