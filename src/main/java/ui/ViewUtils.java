package ui;

import android.content.res.Resources;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ViewUtils {
    public static final void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static final void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * This uses the system display density, not any context's, and truncates: 100 px at density
     * 2.75 gives 36 dp.
     */
    public static final int pxToDp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * This also truncates: 20 dp at density 2.75 gives 55 px.
     */
    public static final int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Sets a debounced click listener on the view.
     * A click will only be released if it occurs more than one second after the previous click.
     *
     * @param listener the click listener to set
     */
    public static final void setDebouncedClickListener(View view, Function1<? super View, Unit> listener) {
        view.setOnClickListener(new DebouncedClickListener(listener));
    }

    /**
     * Selects a single-line label so that a text too long for it scrolls as a marquee (the voice
     * menu's country and voice buttons, the balloon's message).
     */
    public static final void enableMarquee(TextView textView) {
        textView.setSelected(true);
    }

    public static final void setRoundedCorners(View view, int dp) {
        // The radius is fixed when this is called, but the outline follows the view's current size
        // on every layout.
        int radiusPx = dpToPx(dp);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (view == null || outline == null) {
                    return;
                }
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radiusPx);
            }
        });
        // Without clipping, the outline only shapes the shadow and the content keeps square
        // corners.
        view.setClipToOutline(true);
    }

    public static final void setCircleOutline(View view) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (view == null) {
                    return;
                }
                // The radius is half the shorter side: a square view becomes a circle, and a
                // 200x100 view becomes a pill with radius 50.
                int shortestSide = Math.min(view.getWidth(), view.getHeight());

                if (outline == null) {
                    return;
                }
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), shortestSide / 2f);
            }
        });
        view.setClipToOutline(true);
    }
}
