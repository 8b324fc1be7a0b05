package K3;

import kotlin.jvm.functions.Function0;

/** Stand-in for the R8 name of kotlin.jvm.functions.Function0: c = invoke. */
public interface a_2 extends Function0<Object> {
    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
