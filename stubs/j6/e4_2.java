// Stand-in for an obfuscated Firebase measurement internal (j6.e4_2), the measurement scion whose parts
// billing/TaskRunnable uses: the log y, the preferences x, the config w, the event logger F, and the
// checks k, h and j that a part exists before use.
package j6;

public final class e4_2 {
    public c3_2 y;
    public q3_2 x;
    public Config w;
    public y4_2 F;

    public static void k(c3_2 log) {
        check(log);
    }

    public static void h(q3_2 prefs) {
        check(prefs);
    }

    public static void j(y4_2 eventLogger) {
        check(eventLogger);
    }

    private static void check(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** The measurement config; y() tells whether sessions are tracked elsewhere. */
    public static final class Config {
        private boolean flag;

        public boolean y() {
            return flag;
        }
    }
}
