package app.compat;

/** Stand-in for the flush task of an unidentified library batcher. */
public final class FlushTask {
    public Batcher batcher;
}
