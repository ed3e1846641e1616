/*
 * Text view that can draw a dpToPx(2)-wide bar cursor just past the end of its text, and that
 * holds the settings read by a random-step typing effect. onDraw places the cursor from the text
 * layout, a repeating ValueAnimator with a TextAnimationListener runs while the cursor is shown,
 * and setShowCursor starts or ends that animator. The main-thread handler, fullText, randomSteps
 * and typingDelayMs are read by RandomTypingRunnable, and its pending posts are removed when the
 * view detaches.
 */
package com.calteren.chatgpt.ui.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import ui.ViewUtils;

import app.ui.listeners.TextAnimationListener;
import app.ui.listeners.TextWidthSupplier;

public final class NewTextView extends AppCompatTextView {
    public static final int DEFAULT_FLAG = 0;
    /**
     * The cursor is drawn only while this is true; change it through setShowCursor so the animator
     * and redraw follow.
     */
    public boolean showCursor;
    /**
     * Number of fullText characters shown so far by RandomTypingRunnable.
     */
    public int charIndex;
    public final Rect cursorRect = new Rect();
    public final Paint cursorPaint;
    public final Lazy<Float> lastCharWidthLazy;
    public final ValueAnimator valueAnimator;
    /**
     * Height of the letter T in the text paint at construction time; later text size changes do
     * not update it.
     */
    public final int cursorHeight;
    public final Handler handler;
    public final String fullText;
    public final List<Integer> randomSteps;
    public final long typingDelayMs;
    public final RandomTypingRunnable typingRunnable;

    public interface OnTypingListener {
    }

    @Override // android.widget.TextView
    public final void onDraw(Canvas canvas) {
        Point point;
        super.onDraw(canvas);
        if (this.showCursor) {
            int length = getText().length();
            // With no layout yet, the cursor is drawn at the rectangle's previous position, which
            // is an empty rect before the first placement.
            if (getLayout() == null) {
                point = null;
            } else {
                int lineForOffset = getLayout().getLineForOffset(length);
                float primaryHorizontal = getLayout().getPrimaryHorizontal(length);
                int lineBottom = getLayout().getLineBottom(lineForOffset);
                // x is the end-of-text offset plus the cached width of the last character; y is
                // the bottom of that line.
                point = new Point((int) (primaryHorizontal + getLastCharWidth()), lineBottom);
            }
            if (point != null) {
                Rect rect = this.cursorRect;
                rect.bottom = point.y + this.cursorHeight;
                // The cursor is 1.5 cursorHeight tall and ends cursorHeight below the line bottom:
                // height 20 at y 60 gives top 50 and bottom 80.
                rect.top = rect.bottom - ((int) (this.cursorHeight * 1.5f));
                int cursorX = point.x;
                rect.left = cursorX;
                rect.right = ViewUtils.dpToPx(2) + cursorX;
            }
            if (canvas != null) {
                canvas.drawRect(this.cursorRect, this.cursorPaint);
            }
        }
    }

    public NewTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Rect rect = new Rect();
        Paint paint = new Paint();
        // Starts with the text color; the setTextColor override below keeps the two in step.
        paint.setColor(getCurrentTextColor());
        this.cursorPaint = paint;
        TextWidthSupplier textWidthSupplier = new TextWidthSupplier(this);
        // The width is computed by TextWidthSupplier on first use, then cached.
        this.lastCharWidthLazy = kotlin.LazyKt.lazy(textWidthSupplier);
        // Animator runs 0..10 forever in reverse mode over 1 s per leg,
        // driving the blink.
        ValueAnimator animator = ValueAnimator.ofInt(0, 10);
        animator.setDuration(1000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(new TextAnimationListener(0, this));
        this.valueAnimator = animator;
        Paint textPaint = getPaint();
        Intrinsics.checkNotNullExpressionValue(textPaint, "paint");
        textPaint.getTextBounds("T", 0, "T".length(), rect);
        this.cursorHeight = rect.height();
        // A main-looper handler, so typing posts run on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.fullText = "";
        this.randomSteps = CollectionsKt.listOf(new Integer[]{3, 5, 7, 10});
        this.typingDelayMs = 100L;
        this.typingRunnable = new RandomTypingRunnable(this);
    }

    private final float getLastCharWidth() {
        return this.lastCharWidthLazy.getValue().floatValue();
    }

    public final NewTextView.OnTypingListener getListener() {
        return null;
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The blink ended at detach starts again while the cursor is shown.
        if (this.showCursor) {
            this.valueAnimator.start();
        }
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ending the animator and dropping typing posts stops work on a detached view;
        // onAttachedToWindow restarts only the blink.
        this.valueAnimator.end();
        this.handler.removeCallbacks(this.typingRunnable);
    }

    public final void setListener(NewTextView.OnTypingListener listener) {
    }

    public final void setShowCursor(boolean show) {
        // Setting the same value does nothing; otherwise the animator is ended first and restarted
        // only when the cursor is shown.
        if (this.showCursor != show) {
            this.showCursor = show;
            this.valueAnimator.end();
            if (this.showCursor) {
                this.valueAnimator.start();
            }
            invalidate();
        }
    }

    @Override // android.widget.TextView
    public void setTextColor(int color) {
        super.setTextColor(color);
        this.cursorPaint.setColor(color);
    }
}
