package r2;

/** Stand-in for R8's outlined string concatenation (Kotlin string templates / +). */
public final class b_2 {
    private b_2() {
    }

    public static String b(String first, String second) {
        return first + second;
    }

    public static String e(String first, String second) {
        return first + second;
    }
}
