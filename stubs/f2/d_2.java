// Stand-in for an obfuscated Play Core listener class (f2.d_2, several lambdas merged and picked by
// kind) that billing/TaskRunnable builds with kind 10 and the pack storage. Its body is not known
// here, so on completion it does nothing.
package f2;

import g8.g_2;
import g8.k_2;

public final class d_2 implements g_2.Listener {
    public d_2(int kind, Object target) {
    }

    @Override
    public void onComplete(k_2<?> task) {
    }
}
