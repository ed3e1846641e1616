// Stand-in for an obfuscated Play Core tasks internal (g8.k_2), a task: b is its listener queue
// (d() adds one), e() runs the queued listeners once the task is complete.
package g8;

import java.util.ArrayDeque;

public final class k_2<T> {
    public final Queue b = new Queue();
    private boolean complete;

    /** Completes the task and runs the listeners queued so far. */
    public void setResult(T result) {
        synchronized (b) {
            this.complete = true;
        }
        e();
    }

    public void e() {
        synchronized (b) {
            if (!complete) {
                return;
            }
        }
        g_2 listener;
        while ((listener = b.poll()) != null) {
            listener.run(this);
        }
    }

    public static final class Queue {
        private final ArrayDeque<g_2> listeners = new ArrayDeque<>();

        public synchronized void d(g_2 listener) {
            listeners.add(listener);
        }

        synchronized g_2 poll() {
            return listeners.poll();
        }
    }
}
