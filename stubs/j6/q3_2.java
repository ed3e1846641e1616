// Stand-in for an obfuscated Firebase measurement internal (j6.q3_2), the measurement preferences: G is
// the "app in background" flag, set with a().
package j6;

public final class q3_2 {
    public final BooleanPref G = new BooleanPref();

    public static final class BooleanPref {
        public void a(boolean value) {
        }
    }
}
