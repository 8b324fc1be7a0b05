package app.compat;

/** Stand-in for an unidentified library serial executor: runs each posted task in turn. */
public final class SerialExecutor {
    public synchronized void post(Runnable task) {
        task.run();
    }
}
