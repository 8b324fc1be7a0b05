package lazy;

import kotlin.jvm.functions.Function0;

/** Another name of x3.k_2 (kotlin's lazy { }) in the decompiled code. */
public class LazyValue extends x3.k_2 {
    public LazyValue(Function0<?> initializer) {
        super(initializer);
    }
}
