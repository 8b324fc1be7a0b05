/*
 * Maps LoadState ordinals to switch case numbers: ordinal 2 to case 1, ordinal 0 to case 2 and
 * ordinal 1 to case 3. Any further ordinals stay 0.
 */
package app.quiz2;

public abstract class FetchStatusMap {
    public static final int[] $SwitchMap$app$quiz2$LoadState;

    static {
        int[] mapping = new int[LoadState.values().length];
        try {
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$quiz2$LoadState = mapping;
    }
}
