// Stand-in for an obfuscated Firebase measurement internal (j6.y5_2), the session tracker: c is its
// pending timer (a() cancels it), a(elapsed, ...) the time the app was in the foreground (kept nowhere here).
package j6;

public final class y5_2 {
    public final Timer c = new Timer();
    /** Records the engagement time; nothing here reports it. */
    public void a(long elapsed, boolean force, boolean fromBackground) {
    }

    public static final class Timer {
        /** Cancels the pending engagement timer; no timer runs here. */
        public void a() {
        }
    }
}
