package app.compat;

import android.app.Application;

/** Stand-in for ActivityRecreator's two posted lambdas: kind 2 records the token being recreated, kind 3 unregisters the callbacks. */
public final class ActivityRecreatorRunnable implements Runnable {
    private final Object first;
    private final int kind;
    private final Object second;

    public ActivityRecreatorRunnable(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((ActivityRecreateCallbacks) first).currentlyRecreatingToken = second;
        } else {
            ((Application) first).unregisterActivityLifecycleCallbacks((ActivityRecreateCallbacks) second);
        }
    }
}
