package s1;

/** Stand-in for the R8 name of datatransport's SynchronizationGuard.CriticalSection (not served); no caller uses its method. */
public interface b_2 {
}
