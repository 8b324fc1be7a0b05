package app.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import app.quiz2.ApiResultCallback;
import com.dalvelix.medat2go.UploadPointsWorker;

/**
 * UploadPointsWorker's work: posts the points, for a month ("postmonthlypoints") when one is given,
 * otherwise for the mode ("postpoints"), and completes the worker's future from the answer.
 */
public final class WorkAction implements CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
    private static final String ACCESS_CODE = "6Mrby1G1oVUBZRhaj386sFqgEhKkoiDjTNf6OwdJsTxBMUqsoN1TuO5CKOs1nfrVUvcr1KTOdUj6W251uDoj61iLU7dLxLVz1HHia0xFWxpSTaSrskuIAi3tdkRFXtWXdwDQL6L39GblthGfDNZlUBySEf9BAFsPrRjm8JKWGOOcsq4qzAJvOufySeiLeq885vWSl0Dr8fkl1ox2Osa6NCEpsgb2XdKZZIY4yZlLompReixBG4m7HxzpV0eeQHj6";

    public final int kind;
    public final UploadPointsWorker worker;

    public WorkAction(int kind, UploadPointsWorker worker) {
        this.kind = kind;
        this.worker = worker;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        ApiResultCallback callback = new ApiResultCallback(completer, 1);
        if (worker.month != null) {
            worker.api.postMonthlyPoints(ACCESS_CODE, "postmonthlypoints", worker.newIdToken, worker.points, worker.month).enqueue(callback);
        } else {
            worker.api.postPoints(ACCESS_CODE, "postpoints", worker.newIdToken, worker.mode, worker.points).enqueue(callback);
        }
        return "UploadPointsWorker";
    }
}
