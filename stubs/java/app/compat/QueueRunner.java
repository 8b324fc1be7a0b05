package app.compat;

/** Stand-in for an unidentified library queue runner: executor takes its tasks. */
public final class QueueRunner {
    public Object executor;
}
