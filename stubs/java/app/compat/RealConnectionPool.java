package app.compat;

/**
 * Stand-in for OkHttp's RealConnectionPool (its cleanup is not public): cleanup(now) returns the
 * nanoseconds to wait, 0 to run again at once, or -1 when done.
 */
public abstract class RealConnectionPool {
    public abstract long cleanup(long nowNanos);
}
