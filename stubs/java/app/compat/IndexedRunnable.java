package app.compat;

/** Stand-in for an unidentified library task of a queue runner. */
public final class IndexedRunnable implements Runnable {
    public IndexedRunnable(int kind, QueueRunner runner) {
    }

    @Override
    public void run() {
    }
}
