package work;

/** Stand-in for androidx.work.ListenableWorker.Result.Failure (see futures.ResultCallback). */
public final class FailureResult {
}
