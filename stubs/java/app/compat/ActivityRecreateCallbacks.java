package app.compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Stand-in for ActivityRecreator.LifecycleCheckCallbacks (not public): remembers the activity and the token being recreated. */
public final class ActivityRecreateCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    public Object currentlyRecreatingToken;

    public ActivityRecreateCallbacks(Activity activity) {
        this.activity = activity;
    }

    /**
     * Every hook is empty here, whereas androidx.core's callbacks track the activity's start and
     * destruction.
     */
    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
    }
}
