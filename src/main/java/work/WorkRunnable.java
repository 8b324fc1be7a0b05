/*
 * A resolver for CallbackToFutureAdapter.getFuture. attachCompleter receives the completer and
 * sends the verifyPurchase request with the worker's token and receipt as they stand at call time.
 * It hands the response to an ApiResultCallback that holds the completer, so the worker's
 * ListenableWorker.Result future settles only when that callback acts on it.
 */
package work;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import app.quiz2.ApiResultCallback;
import com.dalvelix.medat2go.PremiumWorker;

/**
 * PremiumWorker's work: sends the purchase receipt with the user's token to "verifypurchase" and
 * completes the worker's future from the answer.
 */
public final class WorkRunnable implements CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
    public final int kind;
    public final PremiumWorker worker;

    public WorkRunnable(int kind, PremiumWorker worker) {
        this.kind = kind;
        this.worker = worker;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        worker.apiService.verifyPurchase("6Mrby1G1oVUBZRhaj386sFqgEhKkoiDjTNf6OwdJsTxBMUqsoN1TuO5CKOs1nfrVUvcr1KTOdUj6W251uDoj61iLU7dLxLVz1HHia0xFWxpSTaSrskuIAi3tdkRFXtWXdwDQL6L39GblthGfDNZlUBySEf9BAFsPrRjm8JKWGOOcsq4qzAJvOufySeiLeq885vWSl0Dr8fkl1ox2Osa6NCEpsgb2XdKZZIY4yZlLompReixBG4m7HxzpV0eeQHj6",
                "verifypurchase", worker.newIdToken, "Android", worker.receipt)
                .enqueue(new ApiResultCallback(completer, 0));
        // CallbackToFutureAdapter uses the returned object only as a label in the future's
        // toString, for debugging.
        return "PremiumWorker";
    }
}
