package app.quiz2;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$app$quiz2$LoadState;

    static {
        // Maps a LoadState ordinal to switch cases as LoadStatusMap does: 2 to 1, 0 to 2, 1 to 3. Any
        // other ordinal stays 0, which no case handles.
        int[] iArr = new int[LoadState.values().length];
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[0] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[1] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$quiz2$LoadState = iArr;
    }
}
