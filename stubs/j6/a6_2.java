// Stand-in for an obfuscated Firebase measurement internal (j6.a6_2), the measurement service part
// billing/TaskRunnable uses: the thread check p(), the owning scion r (a j6.e4_2) and the session
// tracker v.
package j6;

public final class a6_2 {
    public Object r;
    public y5_2 v;

    /** Checks that the caller is on a thread that may use the service. */
    public void p() {
    }
}
