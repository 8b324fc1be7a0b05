package app.compat;

/** Stand-in for an unidentified R8-merged serial executor: runs each posted task in turn. */
public final class SerialExecutor {
    public synchronized void post(Runnable task) {
        task.run();
    }
}
