// Stand-in for an obfuscated Firebase measurement class that analytics/FilteredEventListener reads
// as app.encoding.za_2: the two parallel event-name tables (A, and y_2 for the names they map to).
// The library's tables are not known here, so they are empty and names pass unchanged.
package app.encoding;

public final class za_2 {
    public static final String[] A = new String[0];
    public static final String[] y_2 = new String[0];

    private za_2() {
    }
}
