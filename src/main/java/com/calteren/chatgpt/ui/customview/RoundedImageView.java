/*
 * Image view that clips what it draws to a rectangle with equal rounded corners, taking the radius
 * from the cornerRadius layout attribute; the radius can also be changed in code.
 */
package com.calteren.chatgpt.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.chatai.aigpt.cytania.R;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedImageView extends AppCompatImageView {
    public final Path clipPath = new Path();
    public float cornerRadius;

    public RoundedImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // A null attribute set is rejected, so the view must be built with attributes, as layout
        // inflation does.
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.RoundedImageView, 0, 0);
        Intrinsics.checkNotNullExpressionValue(attributes, "obtainStyledAttributes(s…efStyleAttr, defStyleRes)");
        // Defaults to 0, which gives square corners; the TypedArray is recycled right after.
        this.cornerRadius = attributes.getDimension(R.styleable.RoundedImageView_cornerRadius, 0.0f);
        attributes.recycle();
    }

    public final float getCornerRadius() {
        return this.cornerRadius;
    }

    public final Path getPath() {
        return this.clipPath;
    }

    @Override // android.widget.ImageView, android.view.View
    public final void onDraw(Canvas canvas) {
        float radius = this.cornerRadius;
        Path path = this.clipPath;
        path.reset();
        // Rebuilt on every draw from the current size; the eight values are the x and y radii of
        // the four corners.
        path.addRoundRect(0.0f, 0.0f, getWidth(), getHeight(), new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, Path.Direction.CW);
        if (canvas != null) {
            // The clip must come before super.onDraw so the image itself is cut to the shape.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    public final void setCornerRadius(float radius) {
        // Takes effect from the next draw; this setter does not request one.
        this.cornerRadius = radius;
    }
}
