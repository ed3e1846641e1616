// Stand-in for an obfuscated Play Core tasks internal (g8.g_2): a completion listener paired with the
// executor it runs on.
package g8;

import java.util.concurrent.Executor;

public final class g_2 {
    private final Executor executor;
    private final Listener listener;

    public g_2(Executor executor, Listener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void run(k_2<?> task) {
        executor.execute(() -> listener.onComplete(task));
    }

    /** What runs when the task is complete. */
    public interface Listener {
        void onComplete(k_2<?> task);
    }
}
