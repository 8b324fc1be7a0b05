package upload;

import transport.TransportTarget;

/** Stand-in for datatransport's Uploader (not served): scheduler is its WorkScheduler. */
public final class UploadTask {
    public Scheduler scheduler;

    /** Stand-in for datatransport's WorkScheduler. */
    public interface Scheduler {
        void schedule(TransportTarget target, int attemptNumber, boolean force);
    }
}
