// Stand-in for an obfuscated Firebase measurement helper that analytics/FilteredEventListener calls
// as v5.a_2.C0(name, from, to): it translates a name through two parallel tables.
package v5;

public final class a_2 {
    private a_2() {
    }

    /** The entry of {@code to} at the index where {@code from} holds name; null when absent. */
    public static String C0(String name, String[] from, String[] to) {
        if (name == null) {
            return null;
        }
        int count = Math.min(from.length, to.length);
        for (int i = 0; i < count; i++) {
            if (name.equals(from[i])) {
                return to[i];
            }
        }
        return null;
    }
}
