// Stand-in for an obfuscated Firebase measurement internal (fd.g_2), the activity-state watcher whose
// field s billing/TaskRunnable reads as the measurement service (a j6.a6_2).
package fd;

public final class g_2 {
    public Object s;
}
