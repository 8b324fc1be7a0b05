package app.quiz2;

import app.cards.CardFace;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Sends the "resetsync" request for the current user id of ref and returns what a() yields on the
 * call.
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
        return ((ApiService) ref.apiService)
                .checkAuth(ApiService.ACCESSCODE, "resetsync", ref.getUserId()).a();
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ResetSyncCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
