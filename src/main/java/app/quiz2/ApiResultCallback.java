/*
 * Turns a Retrofit reply into a WorkManager Result and hands it to a Completer, so a worker's
 * future finishes when the network call does. The constructor stores the Completer and a mode.
 * onResponse and onFailure both switch on that mode, but every branch runs the same steps, so the
 * outcome depends only on the reply. Each path calls set on the Completer once and then returns.
 */
package app.quiz2;

import com.dalvelix.medat2go.Success;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.work.Data;
import androidx.work.ListenableWorker.Result;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

/** Completes a pending result from a Success response; the mode selects which request it serves. */
public final class ApiResultCallback implements Callback {
    /**
     * Values 0, 1 and 2 have their own case, and any other value falls to default, which does the
     * same work.
     */
    public final int mode;
    /**
     * This completes the future a worker returns. Each callback method calls set on it once per
     * reply.
     */
    public final Completer callback;

    public ApiResultCallback(Completer callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    /**
     * There are three outcomes. Result.Retry comes when response.isSuccessful() is false. Result.Success
     * comes only when the body reports success as exactly true. Result.Failure covers everything
     * else.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0:
                // Throws NullPointerException when call is null, before any result is set on the
                // Completer.
                Intrinsics.checkNotNullParameter(call, "call");
                boolean successful = response.isSuccessful();
                Completer consumer = this.callback;
                // Retrofit leaves body() null for a non-2xx reply, so the status is tested first.
                // Such a reply is retried rather than failed.
                if (!successful) {
                    consumer.set(new Result.Retry());
                    return;
                }
                // The cast requires the call to be declared as Call<Success>, as postPoints,
                // checkAuth, postMonthlyPoints and verifyPurchase are in ApiService.
                Success success = (Success) response.body();
                boolean succeeded = false;
                if (success != null) {
                    Boolean successValue = success.getSuccess();
                    // A null body or a null Boolean both leave the flag false. A 2xx reply without
                    // a flag therefore ends in Failure, not Retry.
                    succeeded = successValue != null ? successValue.booleanValue() : false;
                }
                if (succeeded) {
                    // The result carries Data.EMPTY because a Success body holds no answer
                    // data.
                    consumer.set(new Result.Success(Data.EMPTY));
                    return;
                } else {
                    consumer.set(new Result.Failure());
                    return;
                }
            // Cases 1, 2 and default repeat case 0 step for step, with renamed locals.
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                boolean successful2 = response.isSuccessful();
                Completer consumer2 = this.callback;
                if (!successful2) {
                    consumer2.set(new Result.Retry());
                    return;
                }
                Success success3 = (Success) response.body();
                boolean succeeded2 = false;
                if (success3 != null) {
                    Boolean successValue2 = success3.getSuccess();
                    succeeded2 = successValue2 != null ? successValue2.booleanValue() : false;
                }
                if (succeeded2) {
                    consumer2.set(new Result.Success(Data.EMPTY));
                    return;
                } else {
                    consumer2.set(new Result.Failure());
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                boolean successful3 = response.isSuccessful();
                Completer consumer3 = this.callback;
                if (!successful3) {
                    consumer3.set(new Result.Retry());
                    return;
                }
                Success success5 = (Success) response.body();
                boolean succeeded3 = false;
                if (success5 != null) {
                    Boolean successValue3 = success5.getSuccess();
                    succeeded3 = successValue3 != null ? successValue3.booleanValue() : false;
                }
                if (succeeded3) {
                    consumer3.set(new Result.Success(Data.EMPTY));
                    return;
                } else {
                    consumer3.set(new Result.Failure());
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                boolean successful4 = response.isSuccessful();
                Completer consumer4 = this.callback;
                if (!successful4) {
                    consumer4.set(new Result.Retry());
                    return;
                }
                Success success7 = (Success) response.body();
                boolean succeeded4 = false;
                if (success7 != null) {
                    Boolean successValue4 = success7.getSuccess();
                    succeeded4 = successValue4 != null ? successValue4.booleanValue() : false;
                }
                if (succeeded4) {
                    consumer4.set(new Result.Success(Data.EMPTY));
                    return;
                } else {
                    consumer4.set(new Result.Failure());
                    return;
                }
        }
    }

    /**
     * Any thrown error yields Result.Retry in every mode. That is the same result as an
     * unsuccessful response in onResponse, so callers cannot tell the two apart.
     */
    @Override
    public final void onFailure(Call call, Throwable error) {
        // The Throwable is never inspected, so timeouts, I/O errors and conversion errors all map
        // to the same result.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                callback.set(new Result.Retry());
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                callback.set(new Result.Retry());
                return;
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                callback.set(new Result.Retry());
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                callback.set(new Result.Retry());
                return;
        }
    }
}
