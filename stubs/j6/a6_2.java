// Stand-in for an obfuscated Firebase measurement internal (j6.a6_2), the measurement service part
// billing/TaskRunnable uses: the thread check p(), the owning scion r (a j6.e4_2) and the session
// tracker v.
package j6;

public final class a6_2 {
    public final Object r;
    public final y5_2 v;

    public a6_2(e4_2 scion, y5_2 tracker) {
        this.r = scion;
        this.v = tracker;
    }

    /** Checks that the caller is on a thread that may use the service. */
    public void p() {
    }
}
