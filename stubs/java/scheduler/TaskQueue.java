package scheduler;

/**
 * Stand-in for OkHttp's connection-pool cleanup (RealConnectionPool.cleanup is not public):
 * process(now) returns the nanoseconds to wait, 0 to run again at once, or -1 when done.
 */
public abstract class TaskQueue {
    public abstract long process(long nowNanos);
}
