/*
 * Custom microphone button that draws a faint halo ring, a glowing filled circle and a centered
 * microphone icon, and turns touch releases inside its ring square into clicks. The constructor
 * renders the tinted drawable into a bitmap once. onMeasure then fixes the view's size and the hit
 * rectangle from diameter, ringGap and margin, and onDraw and onTouchEvent use those values.
 * Because bounds is only filled in onMeasure, a release before the first measure hits an empty
 * rectangle.
 */
package com.calteren.chatgpt.ui.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chatai.aigpt.cytania.R;

import kotlin.jvm.internal.Intrinsics;

import ui.ViewUtils;

public final class ButtonVoice extends View {
    public final int diameter = ViewUtils.dpToPx(64);
    public final int ringGap = ViewUtils.dpToPx(4);
    /**
     * Added on each side of the ring in onMeasure; onDraw passes the same dpToPx(32) value to
     * setShadowLayer as the glow radius.
     */
    public final int margin = ViewUtils.dpToPx(32);
    public final int tintColorRes = R.color.primary_color;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public final RectF imageRect = new RectF();
    public final Bitmap icon;

    public ButtonVoice(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Bitmap bitmap = null;
        // setShadowLayer needs software rendering for the glow on filled
        // shapes on older hardware pipelines.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Half the diameter, the same square that onDraw fits the icon into (center plus or minus
        // diameter/4).
        int iconSize = this.diameter / 2;
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_microphone);
        if (drawable != null) {
            drawable.setTint(ContextCompat.getColor(context, R.color.window_bg_color));
        }
        if (drawable != null) {
            // Renders the tinted drawable into an iconSize x iconSize bitmap
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            boolean isBitmapDrawable = drawable instanceof BitmapDrawable;
            // A BitmapDrawable with no bitmap skips this whole block, leaving icon null so onDraw
            // draws no icon.
            if (!isBitmapDrawable || ((BitmapDrawable) drawable).getBitmap() != null) {
                BitmapDrawable bitmapDrawable = null;
                if (isBitmapDrawable) {
                    bitmapDrawable = (BitmapDrawable) drawable;
                    if (bitmapDrawable.getBitmap() == null) {
                        throw new IllegalArgumentException("bitmap is null");
                    }
                }
                // An ARGB_8888 bitmap is reused as-is when it is already iconSize square, or
                // scaled otherwise; anything else is drawn onto a fresh canvas.
                if (bitmapDrawable != null && bitmapDrawable.getBitmap().getConfig() == config) {
                    Bitmap source = bitmapDrawable.getBitmap();
                    if (iconSize == source.getWidth() && iconSize == source.getHeight()) {
                        bitmap = source;
                    } else {
                        bitmap = Bitmap.createScaledBitmap(source, iconSize, iconSize, true);
                    }
                } else {
                    // Bounds are saved here and restored after drawing, so the drawable ends with
                    // the bounds it started with.
                    Rect oldBounds = drawable.getBounds();
                    int left = oldBounds.left;
                    int top = oldBounds.top;
                    int right = oldBounds.right;
                    int bottom = oldBounds.bottom;
                    bitmap = Bitmap.createBitmap(iconSize, iconSize, config);
                    drawable.setBounds(0, 0, iconSize, iconSize);
                    drawable.draw(new Canvas(bitmap));
                    drawable.setBounds(left, top, right, bottom);
                }
            }
        }
        this.icon = bitmap;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float halfWidth = getMeasuredWidth() / 2.0f;
        float halfHeight = getMeasuredHeight() / 2.0f;
        this.paint.setColor(Color.parseColor("#2600FFD1"));
        // Clears any glow left on the paint by the previous onDraw, so the halo ring has no
        // shadow.
        this.paint.setShadowLayer(0.0f, 0.0f, 0.0f, Color.TRANSPARENT);
        int diameter = this.diameter;
        float radius = diameter / 2.0f;
        int gap = this.ringGap;
        if (canvas != null) {
            // Halo radius is diameter/2 + ringGap: with diameter 128 and ringGap 8 it is 72,
            // around an inner circle of radius 64.
            canvas.drawCircle(halfWidth, halfHeight, radius + gap, this.paint);
        }
        this.paint.setColor(ContextCompat.getColor(getContext(), this.tintColorRes));
        // The glow uses the fill color just set, with a dpToPx(32) blur and no offset.
        this.paint.setShadowLayer(ViewUtils.dpToPx(32), 0.0f, 0.0f, this.paint.getColor());
        if (canvas != null) {
            canvas.drawCircle(halfWidth, halfHeight, diameter / 2.0f, this.paint);
        }
        int centerXPx = getMeasuredWidth() / 2;
        int centerYPx = getMeasuredHeight() / 2;
        float quarter = diameter / 4.0f;
        RectF rectF = this.imageRect;
        float centerX = centerXPx;
        rectF.left = centerX - quarter;
        rectF.right = centerX + quarter;
        float centerY = centerYPx;
        rectF.top = centerY - quarter;
        rectF.bottom = centerY + quarter;
        if (this.icon == null || canvas == null) {
            return;
        }
        // A null source Rect draws the whole bitmap scaled into imageRect.
        canvas.drawBitmap(this.icon, (Rect) null, rectF, (Paint) null);
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only releases inside the circle bounds click, and false is
        // returned even then.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        // bounds is the square around the ring, so its corners outside the circle still count as
        // inside.
        if (this.bounds.contains(event.getX(), event.getY())) {
            super.performClick();
        }
        return false;
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int diameter = this.diameter;
        int gap = this.ringGap;
        // Measure specs are ignored. With diameter 128, ringGap 8 and margin 64, size is 264,
        // center 132 and halfRing 68, so bounds spans 64..200 on both axes.
        int size = (this.margin * 2) + (diameter + gap);
        setMeasuredDimension(size, size);
        // size / 2 is integer division, so an odd size loses half a pixel before the float
        // conversion.
        float center = size / 2;
        float halfRing = (diameter + gap) / 2.0f;
        RectF rectF = this.bounds;
        float low = center - halfRing;
        rectF.left = low;
        float high = center + halfRing;
        rectF.right = high;
        rectF.top = low;
        rectF.bottom = high;
    }

    @Override // android.view.View
    public final boolean performClick() {
        // Returns true even when no click listener is set, ignoring the result of super.
        super.performClick();
        return true;
    }
}
