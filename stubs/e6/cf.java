// Stand-in for an obfuscated Play Core internal (e6.cf): y0 is the shared completion listener whose
// body is not known here, so it does nothing.
package e6;

import g8.g_2;
import g8.k_2;

public final class cf implements g_2.Listener {
    public static final cf y0 = new cf();

    private cf() {
    }

    @Override
    public void onComplete(k_2<?> task) {
    }
}
