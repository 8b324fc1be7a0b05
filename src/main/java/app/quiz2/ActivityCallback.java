/*
 * Holds a MainActivity and an int kind, both fixed at construction. It defines no methods, so any
 * behaviour lies with code that reads its fields.
 */
package app.quiz2;

import com.dalvelix.medat2go.MainActivity;

/**
 * The value of MainActivity's mainDestinationId lazy (NavControllerProvider tag 1). Nothing reads that lazy,
 * so this holder of the activity is never made and has no behaviour of its own.
 */
public final class ActivityCallback {
    public final MainActivity activity;
    public final int kind;

    public ActivityCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
