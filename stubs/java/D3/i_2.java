package D3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stand-in for the R8 name of kotlin.coroutines.jvm.internal.SuspendLambda (of arity 2):
 * a = create, b = invokeSuspend, h = invoke.
 */
public abstract class i_2 extends SuspendLambda implements B3.d_2, K3.p_2 {
    protected i_2(B3.d_2 completion) {
        super(2, completion);
    }

    public abstract B3.d_2 a(B3.d_2 completion, Object value);

    public abstract Object b(Object result);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) a(B3.d_2.of(completion), value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return b(result);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return h(W3.r_2.of(scope), B3.d_2.of((Continuation<?>) completion));
    }
}
