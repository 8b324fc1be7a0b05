package work;

/** Stand-in for androidx.work.ListenableWorker.Result.Retry (see futures.ResultCallback). */
public final class ErrorResult {
}
