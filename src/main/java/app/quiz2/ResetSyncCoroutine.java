package app.quiz2;

/**
 * Sends the "resetsync" request for the current user id of ref and returns what a() yields on the
 * call.
 */
public final class ResetSyncCoroutine extends D3.i_2 implements K3.p_2 {

    public final Repository ref;

    public ResetSyncCoroutine(Repository ref, B3.d_2 completion) {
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
        return ((ApiService) ref.apiService)
                .checkAuth(ApiService.ACCESSCODE, "resetsync", ref.getIdToken()).a();
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((ResetSyncCoroutine) a((B3.d_2) continuation, (W3.r_2) coroutineScope)).b(x3.v_2.a);
    }
}
