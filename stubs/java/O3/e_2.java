package O3;

import kotlin.random.PlatformRandomKt;
import kotlin.random.Random;

/** Stand-in for the R8 name of kotlin.random.Random: c and d are Random.Default; hands on to it. */
public class e_2 extends Random {
    public static final Random c = Random.Default;
    public static final e_2 d = new e_2();

    @Override
    public int nextBits(int bitCount) {
        return Random.Default.nextBits(bitCount);
    }

    /** nextInt(from, until). */
    public int c(int from, int until) {
        return nextInt(from, until);
    }

    /** The java.util.Random view of this generator. */
    public java.util.Random g() {
        return PlatformRandomKt.asJavaRandom(this);
    }
}
