package z4;

/**
 * Stand-in for the R8 class z4.b_2, which merges two library classes (neither library is served here): Slush's
 * result of applying an adapter, whose e lazily holds the adapter's item-list editor (D4.b_2), and Play Billing's
 * logger (L and log write failed-call entries to the log). The decompiled app also calls this class TaggedHolder.
 */
public class b_2 {
    public final Object e;

    public b_2(F4.a_2 adapter) {
        this.e = kotlin.LazyKt.lazy(new D4.a_2(0, adapter));
    }

    /** The billing logger. */
    public b_2() {
        this.e = null;
    }

    public void L(Object entry) {
        android.util.Log.i("BillingLogger", String.valueOf(entry));
    }

    public void log(Object entry) {
        L(entry);
    }
}
