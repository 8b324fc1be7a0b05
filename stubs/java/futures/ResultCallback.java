package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import work.ErrorResult;
import work.FailureResult;
import work.SuccessResult;

/**
 * Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer of a worker's result:
 * wraps the completer and completes it with the real ListenableWorker.Result.
 */
public final class ResultCallback {
    private final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer;

    public ResultCallback(CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        this.completer = completer;
    }

    /** Completer.set(Result.success(outputData)). */
    public boolean set(SuccessResult result) {
        return completer.set(ListenableWorker.Result.success(result.outputData));
    }

    /** Completer.set(Result.failure()). */
    public boolean set(FailureResult result) {
        return completer.set(ListenableWorker.Result.failure());
    }

    /** Completer.set(Result.retry()). */
    public boolean set(ErrorResult result) {
        return completer.set(ListenableWorker.Result.retry());
    }
}
