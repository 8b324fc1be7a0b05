package app.compat;

/** Stand-in for the flush task of an unidentified library batcher (R8-merged). */
public final class FlushTask {
    public Batcher batcher;
}
