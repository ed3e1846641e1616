package com.calteren.chatgpt.ui.customview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import app.ui.listeners.RippleAlphaProperty;
import app.ui.listeners.RippleAnimationEndListener;
import app.ui.listeners.RippleGestureListener;
import app.ui.listeners.RippleRadiusProperty;

/**
 * A clickable frame that answers a touch with a ripple: a circle grows from the touch point until it
 * covers the frame, then fades. Its parts are in app.ui.listeners: the radius and alpha animator
 * properties, the long-press listener and the listener that ends a ripple. The frame takes every
 * touch of its content; a tap clicks the frame itself, after the ripple when endAllowed is set.
 */
public class RippleLayout extends FrameLayout {
    /**
     * Durations are in milliseconds. The fade sits at the end of the growth: it starts at 350 - 75
     * = 275 ms, so both animations finish at 350 ms.
     */
    private static final int RIPPLE_DURATION = 350;
    private static final int FADE_DURATION = 75;

    /** The alpha a ripple starts from; the alpha animation fades it to 0. */
    public int rippleAlpha = 51;
    /** Keeps the ripple shown after it has grown, instead of clearing it. */
    public boolean holding;
    /** Runs the click only once the ripple has finished. */
    public boolean endAllowed = true;
    /** Shows a ripple after a long press that was handled. */
    public boolean shouldCancel = true;
    /** Set while the current gesture was taken as a long press. */
    public boolean longPressed;
    /** The view that shows the pressed state and gets long clicks: this frame (its children follow). */
    public View view;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final Runnable pressRunnable = new Runnable() {
        @Override
        public void run() {
            if (view != null) {
                view.setPressed(true);
            }
        }
    };
    private float radius;
    private float touchX;
    private float touchY;
    private AnimatorSet rippleAnimator;

    public RippleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FrameLayout skips its own drawing when it has no background. Without this call the
        // ripple in draw would never be painted.
        setWillNotDraw(false);
        setClickable(true);
        paint.setColor(Color.BLACK);
        paint.setAlpha(rippleAlpha);
        view = this;
        gestureDetector = new GestureDetector(context, new RippleGestureListener(this));
    }

    public static float getRadius(RippleLayout layout) {
        return layout.radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setRippleAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While the frame is enabled, every touch, including one on a child, is taken here and
        // handled in onTouchEvent. When it is disabled, the children get their touches as usual.
        return isEnabled();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        // The detector is fed every event, the down included, before the switch returns, so it can
        // detect a long press.
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                // The pressed state appears only after the tap timeout. An up or a cancel before
                // then removes this callback.
                postDelayed(pressRunnable, ViewConfiguration.getTapTimeout());
                return true;
            case MotionEvent.ACTION_UP:
                // A press still pending is dropped first, so it cannot set the pressed state after
                // the finger has lifted.
                finishRipple();
                // The ripple grows from the release point, not from the down point.
                touchX = event.getX();
                touchY = event.getY();
                // Coordinates are view-local and the edges are inclusive: in a 200 px wide frame,
                // x = 200 counts as inside and x = 200.5 does not.
                boolean inside = touchX >= 0 && touchY >= 0 && touchX <= getWidth() && touchY <= getHeight();
                if (!longPressed && inside) {
                    view.setPressed(true);
                    EndAction click = new EndAction();
                    // With endAllowed, the click runs when the ripple animation ends. Without it,
                    // the ripple starts and the click runs at once.
                    if (endAllowed) {
                        fadeOut(click);
                    } else {
                        fadeOut(null);
                        click.run();
                    }
                } else {
                    view.setPressed(false);
                }
                return true;
            // A cancelled gesture gives neither a click nor a ripple.
            case MotionEvent.ACTION_CANCEL:
                finishRipple();
                view.setPressed(false);
                return true;
            default:
                return true;
        }
    }

    /**
     * Grows the ripple from the last touch point over the whole frame and fades it, then hands over
     * to RippleAnimationEndListener, which runs endAction (if any) and clears the pressed state.
     */
    public void fadeOut(EndAction endAction) {
        // Listeners are removed first because cancel also ends the set. The old end listener would
        // otherwise run its click as well.
        if (rippleAnimator != null) {
            rippleAnimator.removeAllListeners();
            rippleAnimator.cancel();
        }
        // A previous fade may have left the alpha at 0.
        setRippleAlpha(rippleAlpha);
        float farX = Math.max(touchX, getWidth() - touchX);
        float farY = Math.max(touchY, getHeight() - touchY);
        // The radius reaches the farthest corner, so the circle covers the frame. For example, a
        // touch at (30, 40) in a 200 x 100 frame gives farX 170, farY 60 and a radius of about
        // 180.3.
        float endRadius = (float) Math.hypot(farX, farY);
        ObjectAnimator grow = ObjectAnimator.ofFloat(this, new RippleRadiusProperty(Float.class), 0f, endRadius);
        grow.setDuration(RIPPLE_DURATION);
        grow.setInterpolator(new DecelerateInterpolator());
        AnimatorSet set = new AnimatorSet();
        // When holding, the grown circle stays at rippleAlpha, since nothing fades it.
        if (holding) {
            set.play(grow);
        } else {
            ObjectAnimator fade = ObjectAnimator.ofInt(this, new RippleAlphaProperty(Integer.class), 0);
            fade.setDuration(FADE_DURATION);
            fade.setStartDelay(RIPPLE_DURATION - FADE_DURATION);
            set.playTogether(grow, fade);
        }
        set.addListener(new RippleAnimationEndListener(this, endAction));
        rippleAnimator = set;
        set.start();
    }

    /** Drops a press that has not been shown yet. */
    public void finishRipple() {
        removeCallbacks(pressRunnable);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (radius > 0f) {
            int save = canvas.save();
            // The circle can reach past the frame's edges; the clip keeps it inside the frame.
            canvas.clipRect(0, 0, getWidth(), getHeight());
            canvas.drawCircle(touchX, touchY, radius, paint);
            canvas.restoreToCount(save);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        finishRipple();
        // Listeners are removed before cancelling, so a detached frame never runs its pending
        // click.
        if (rippleAnimator != null) {
            rippleAnimator.removeAllListeners();
            rippleAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /** The click a tap ends with: it clicks this frame. */
    public final class EndAction implements Runnable {
        @Override
        public void run() {
            performClick();
        }
    }
}
