package app.quiz2;

import app.cards.CardFace;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Sends the "resetsync" request for the current user id of ref and returns what execute() yields on the
 * call.
 * An IOException of the call is thrown on as UncheckedIOException.
 */
public final class ResetSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CardFace ref;

    public ResetSyncCoroutine(CardFace ref, Continuation completion) {
        super(2, completion);
        this.ref = ref;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetSyncCoroutine(ref, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // ref.apiService must be an ApiService, or the cast throws.
        try {
            return ((ApiService) ref.apiService)
                    .checkAuth(ApiService.ACCESSCODE, "resetsync", ref.getUserId()).execute();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ResetSyncCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
