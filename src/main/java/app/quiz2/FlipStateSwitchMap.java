package app.quiz2;

/**
 * Maps Y2.b_2 ordinals to switch labels: ordinal 0 becomes 1, ordinal 1 becomes 2, and any other
 * ordinal stays 0.
 */
public abstract class FlipStateSwitchMap {
    public static final int[] $SwitchMap$Y2$b_2;

    static {
        int[] mapping = new int[Y2.b_2.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$Y2$b_2 = mapping;
    }
}
