package ui;

import android.os.SystemClock;
import android.view.View;

/**
 * A safe click listener that ignores clicks coming within one second of the previous click.
 *
 */
public abstract class SafeClickListener implements View.OnClickListener {
    public long lastClickTime;
    public abstract void onSafeClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        // lastClickTime is updated even for ignored clicks, so steady tapping faster than once per
        // second passes only the first tap.
        long timeElapsed = now - lastClickTime;
        lastClickTime = now;
        // A gap of exactly 1000 ms is still ignored.
        if (timeElapsed <= 1000) {
            return;
        }
        onSafeClick(v);
    }
}
