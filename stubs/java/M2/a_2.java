package M2;

/** Stand-in for the R8 name of zxing's pdf417 Codeword (not public): e is the value, f the row number. */
public final class a_2 {
    public int e;
    public int f;
}
