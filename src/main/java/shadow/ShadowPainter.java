package shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {
    public final Path shadowPath = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint spotPaint = new Paint();
    public final Paint blurPaint;
    public final Paint blurPaintCopy;
    public int spotColor;
    public int ambientColor;
    public int transparentColor;
    public static final float[] shadowPositions = {0.0f, 0.5f, 1.0f};
    public static final float[] spotShadowPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] ambientShadowColors = new int[3];
    public static final int[] spotShadowColors = new int[4];

    {
        // Opaque black as the initial shadow color.
        this.updateColors(-16777216);
        this.clearPaint.setColor(0);
        this.blurPaint = new Paint(4);
        this.blurPaint.setStyle(android.graphics.Paint.Style.FILL);
        this.blurPaintCopy = new Paint(this.blurPaint);
    }

    public final void updateColors(int i) {
        this.spotColor = ColorUtils.setAlphaComponent(i, 68);
        this.ambientColor = ColorUtils.setAlphaComponent(i, 20);
        this.transparentColor = ColorUtils.setAlphaComponent(i, 0);
        this.spotPaint.setColor(this.spotColor);
    }
}
