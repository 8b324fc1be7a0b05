package A4;

/** Stand-in for the R8 name of retrofit2.Response (a = raw, b = body). */
public final class T_2<T> {
    public final i4.H_2 a;
    public final T b;

    public T_2(i4.H_2 raw, T body) {
        this.a = raw;
        this.b = body;
    }
}
