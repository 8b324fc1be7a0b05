package app.compat;

/** Stand-in for an unidentified library batcher: scheduled marks a pending flush. */
public abstract class Batcher {
    public boolean scheduled;

    public abstract void flush();
}
