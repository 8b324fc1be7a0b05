package L3;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/** Stand-in for the R8 name of kotlin.jvm.internal.FunctionAdapter: a = getFunctionDelegate. */
public interface e_2 extends FunctionAdapter {
    Object a();

    @Override
    default Function<?> getFunctionDelegate() {
        return (Function<?>) a();
    }
}
