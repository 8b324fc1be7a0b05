package app.net;

/** Stand-in for zxing's pdf417 Codeword (not public): its value and row number. */
public final class Codeword {
    public int value;
    public int rowNumber;
}
