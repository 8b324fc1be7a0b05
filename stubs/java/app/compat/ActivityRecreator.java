package app.compat;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for androidx.core's ActivityRecreator (not public). The reflective lookups serve the
 * relaunch path of API 26 to 27 only; they are left null here, so DispatchRunnable kind 0 falls
 * back to Activity.recreate() there, as ActivityRecreator does when a lookup fails.
 */
public final class ActivityRecreator {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Field mainThreadField;
    public static Field tokenField;
    public static Method performStopActivity3ParamsMethod;
    public static Method performStopActivity2ParamsMethod;
    public static Method requestRelaunchActivityMethod;

    private ActivityRecreator() {
    }
}
