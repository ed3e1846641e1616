// Stand-in for an obfuscated Firebase measurement internal (j6.w5_2), the "app went to the
// background" job that billing/TaskRunnable runs: its watcher s, the event time q and the elapsed
// time r.
package j6;

public final class w5_2 {
    public fd.g_2 s;
    public long q;
    public long r;
}
