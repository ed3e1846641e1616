/*
 * Holds the paints and colours used to draw a shadow. The colour is set as three alpha steps of
 * one base colour, with a dithered fill paint for the corners and a copy of it for the edges.
 */
package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {
    public final Path scratch = new Path();
    public final Paint transparentPaint = new Paint();
    public final Paint shadowPaint = new Paint();
    public final Paint cornerShadowPaint;
    public final Paint edgeShadowPaint;
    public int shadowStartColor;
    public int shadowMiddleColor;
    public int shadowEndColor;
    /**
     * Static, so every ShadowPainter instance shares these stop positions and colour arrays.
     */
    public static final float[] edgePositions = {0.0f, 0.5f, 1.0f};
    public static final float[] cornerPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] edgeColors = new int[3];
    public static final int[] cornerColors = new int[4];

    {
        // This works here because shadowPaint is declared above, so its initializer has already
        // run before this block.
        this.setShadowColor(Color.BLACK);
        this.transparentPaint.setColor(Color.TRANSPARENT);
        this.cornerShadowPaint = new Paint(Paint.DITHER_FLAG);
        this.cornerShadowPaint.setStyle(android.graphics.Paint.Style.FILL);
        // Copies the corner paint's dither flag and fill style so both shadow paints start out the
        // same.
        this.edgeShadowPaint = new Paint(this.cornerShadowPaint);
    }

    public final void setShadowColor(int color) {
        // Alpha 68 gives black as 0x44000000, alpha 20 gives 0x14000000, and alpha 0 gives fully
        // transparent black.
        this.shadowStartColor = ColorUtils.setAlphaComponent(color, 68);
        this.shadowMiddleColor = ColorUtils.setAlphaComponent(color, 20);
        this.shadowEndColor = ColorUtils.setAlphaComponent(color, 0);
        this.shadowPaint.setColor(this.shadowStartColor);
    }
}
