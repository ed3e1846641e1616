// Stand-in for an obfuscated Play Core internal (ba.g_2), its logger: g() writes a formatted warning.
package ba;

import android.util.Log;

public final class g_2 {
    private final String tag;

    public g_2(String tag) {
        this.tag = tag;
    }

    public void g(String format, Object... args) {
        Log.w("PlayCore", tag + ": " + String.format(format, args));
    }
}
