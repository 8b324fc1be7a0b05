package app.quiz2;

import app.cards.CardFace;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Sends the "resetsync" request for the current user id of ref and returns what execute() yields on the
 * call.
 * An IOException of the call is thrown on as UncheckedIOException.
 */
public final class ResetSyncCoroutine extends D3.i_2 implements K3.p_2 {

    public final CardFace ref;

    public ResetSyncCoroutine(CardFace ref, B3.d_2 completion) {
        super(completion);
        this.ref = ref;
    }

    @Override
    public final B3.d_2 a(B3.d_2 completion, Object invokeSuspend) {
        return new ResetSyncCoroutine(ref, completion);
    }

    @Override
    public final Object b(Object result) {
        x3.a_2.d(result);
        // ref.apiService must be an ApiService, or the cast throws.
        try {
            return ((ApiService) ref.apiService)
                    .checkAuth(ApiService.ACCESSCODE, "resetsync", ref.getUserId()).execute();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((ResetSyncCoroutine) a((B3.d_2) continuation, (W3.r_2) coroutineScope)).b(x3.v_2.a);
    }
}
