package app.priority;

/** Runs the wrapped task at background thread priority. */
public final class PriorityRunnable implements Runnable {
    public final Runnable target;

    /**
     * A null runnable is stored as is and fails only when run is called.
     */
    public PriorityRunnable(Runnable runnable) {
        target = runnable;
    }

    @Override
    public final void run() {
        // Priority is set on the running thread and never restored, so later work on a reused pool
        // thread stays at background priority.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        target.run();
    }
}
