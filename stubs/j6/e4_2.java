// Stand-in for an obfuscated Firebase measurement internal (j6.e4_2), the measurement scion whose parts
// billing/TaskRunnable uses: the log y, the preferences x, the config w, the event logger F, and the
// checks k, h and j that a part exists before use.
package j6;

public final class e4_2 {
    public final c3_2 y;
    public final q3_2 x;
    public final Config w;
    public final y4_2 F;

    public e4_2(c3_2 log, q3_2 prefs, Config config, y4_2 eventLogger) {
        this.y = log;
        this.x = prefs;
        this.w = config;
        this.F = eventLogger;
    }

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
        private final boolean flag;

        public Config(boolean flag) {
            this.flag = flag;
        }

        public boolean y() {
            return flag;
        }
    }
}
