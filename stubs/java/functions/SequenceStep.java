package functions;

/** Another name of kotlin.jvm.functions.Function1 in the decompiled code, also reachable as K3.l_2.i. */
public interface SequenceStep extends K3.l_2 {
    @Override
    Object invoke(Object value);

    @Override
    default Object i(Object value) {
        return invoke(value);
    }
}
