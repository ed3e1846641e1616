// Stand-in for an obfuscated Firebase measurement internal (j6.w5_2), the "app went to the
// background" job that billing/TaskRunnable runs: its watcher s, the event time q and the elapsed
// time r.
package j6;

public final class w5_2 {
    public final fd.g_2 s;
    public final long q;
    public final long r;

    public w5_2(fd.g_2 owner, long timestamp, long elapsed) {
        this.s = owner;
        this.q = timestamp;
        this.r = elapsed;
    }
}
