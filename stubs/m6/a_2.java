// Stand-in for the internals of GMS's WakeLock (com.google.android.gms.stats.WakeLock) that
// billing/TaskRunnable reaches under obfuscated names: the monitor a, the tag j, the held count c_3,
// held check b(), release d() and the final release e(). It wraps a platform PowerManager.WakeLock.
package m6;

import android.os.PowerManager;

public final class a_2 {
    public final Object a = new Object();
    public String j;
    public int c_3;
    private PowerManager.WakeLock wakeLock;

    /** Whether the lock is held. */
    public boolean b() {
        synchronized (a) {
            return c_3 > 0;
        }
    }

    /** Releases one hold. */
    public void d() {
        synchronized (a) {
            if (c_3 > 0) {
                c_3--;
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                }
            }
        }
    }

    /** Releases the last hold and the platform lock with it. */
    public void e() {
        synchronized (a) {
            c_3 = 0;
            while (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }
}
