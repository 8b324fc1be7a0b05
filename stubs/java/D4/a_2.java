package D4;

import kotlin.jvm.functions.Function0;

/** Stand-in for Slush's lazy initializer under its R8 name D4.a_2 (library not served here): makes the adapter's item-list editor. */
public final class a_2 implements Function0 {
    private final F4.a_2 adapter;

    public a_2(int kind, F4.a_2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object invoke() {
        return new b_2(adapter);
    }
}
