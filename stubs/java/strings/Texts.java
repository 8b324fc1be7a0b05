package strings;

/** Another name of R8's outlined string concatenation (r2.b_2) in the decompiled code. */
public final class Texts {
    private Texts() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
