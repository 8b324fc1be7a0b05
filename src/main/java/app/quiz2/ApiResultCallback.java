package app.quiz2;

import com.dalvelix.medat2go.Success;

import futures.ResultCallback;
import work.AnswerInfo;
import work.ErrorResult;
import work.FailureResult;
import work.SuccessResult;
import kotlin.jvm.internal.Intrinsics;

/** Completes a pending result from a Success response; the mode selects which request it serves. */
public final class ApiResultCallback implements A4.f_2 {
    /**
     * Modes 0, 1, 2 and every other value all run identical code in both callbacks.
     */
    public final int mode;
    public final ResultCallback callback;

    public ApiResultCallback(ResultCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    /**
     * There are three outcomes. ErrorResult comes when response.a.d() is false. SuccessResult
     * comes only when the body reports success as exactly true. FailureResult covers everything
     * else.
     */
    @Override
    public final void l(A4.c call, A4.T_2 response) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                boolean successful = response.a.d();
                ResultCallback consumer = this.callback;
                if (!successful) {
                    consumer.set(new ErrorResult());
                    return;
                }
                // A missing body or a null success value counts as failure rather than error, so
                // callers can tell that the server answered but did not confirm.
                Success success = (Success) response.b;
                boolean succeeded = false;
                if (success != null) {
                    Boolean successValue = success.getSuccess();
                    succeeded = successValue != null ? successValue.booleanValue() : false;
                }
                if (succeeded) {
                    // The result carries AnswerInfo.EMPTY because a Success body holds no answer
                    // data.
                    consumer.set(new SuccessResult(AnswerInfo.EMPTY));
                    return;
                } else {
                    consumer.set(new FailureResult());
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                boolean successful2 = response.a.d();
                ResultCallback consumer2 = this.callback;
                if (!successful2) {
                    consumer2.set(new ErrorResult());
                    return;
                }
                Success success3 = (Success) response.b;
                boolean succeeded2 = false;
                if (success3 != null) {
                    Boolean successValue2 = success3.getSuccess();
                    succeeded2 = successValue2 != null ? successValue2.booleanValue() : false;
                }
                if (succeeded2) {
                    consumer2.set(new SuccessResult(AnswerInfo.EMPTY));
                    return;
                } else {
                    consumer2.set(new FailureResult());
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                boolean successful3 = response.a.d();
                ResultCallback consumer3 = this.callback;
                if (!successful3) {
                    consumer3.set(new ErrorResult());
                    return;
                }
                Success success5 = (Success) response.b;
                boolean succeeded3 = false;
                if (success5 != null) {
                    Boolean successValue3 = success5.getSuccess();
                    succeeded3 = successValue3 != null ? successValue3.booleanValue() : false;
                }
                if (succeeded3) {
                    consumer3.set(new SuccessResult(AnswerInfo.EMPTY));
                    return;
                } else {
                    consumer3.set(new FailureResult());
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                boolean successful4 = response.a.d();
                ResultCallback consumer4 = this.callback;
                if (!successful4) {
                    consumer4.set(new ErrorResult());
                    return;
                }
                Success success7 = (Success) response.b;
                boolean succeeded4 = false;
                if (success7 != null) {
                    Boolean successValue4 = success7.getSuccess();
                    succeeded4 = successValue4 != null ? successValue4.booleanValue() : false;
                }
                if (succeeded4) {
                    consumer4.set(new SuccessResult(AnswerInfo.EMPTY));
                    return;
                } else {
                    consumer4.set(new FailureResult());
                    return;
                }
        }
    }

    /**
     * Any thrown error yields ErrorResult in every mode. That is the same result as an
     * unsuccessful response in l, so callers cannot tell the two apart.
     */
    @Override
    public final void n(A4.c call, Throwable error) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                callback.set(new ErrorResult());
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                callback.set(new ErrorResult());
                return;
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                callback.set(new ErrorResult());
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                callback.set(new ErrorResult());
                return;
        }
    }
}
