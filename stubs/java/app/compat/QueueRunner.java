package app.compat;

/** Stand-in for an unidentified R8-merged queue runner: executor takes its tasks. */
public final class QueueRunner {
    public Object executor;
}
