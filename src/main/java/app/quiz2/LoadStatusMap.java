/*
 * Holds the same table as FetchStatusMap, with ordinals 2, 0 and 1 mapped to cases 1, 2 and 3.
 * MonthPickerObserver reads it. Any further ordinals stay 0.
 */
package app.quiz2;

public abstract class LoadStatusMap {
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
