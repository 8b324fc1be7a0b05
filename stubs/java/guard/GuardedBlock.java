package guard;

/** Stand-in for datatransport's SynchronizationGuard.CriticalSection (not served). */
public interface GuardedBlock {
    Object execute();
}
