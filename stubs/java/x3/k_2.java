package x3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Stand-in for the R8 name of kotlin's SynchronizedLazyImpl (lazy { }): hands on to LazyKt.lazy. */
public class k_2 implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public k_2(Function0<?> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
