/*
 * Static helpers that forward permission requests, rationale checks and shared-element readiness
 * straight to the platform Activity and SharedElementCallback calls.
 */
package app.compat;

import android.app.Activity;
import android.app.SharedElementCallback;

public abstract class PermissionCompat {

    public static void requestPermissions(Activity activity, String[] permissions, int id) {
        activity.requestPermissions(permissions, id);
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    /**
     * The argument must implement OnSharedElementsReadyListener, or the cast throws
     * ClassCastException.
     */
    public static void notifySharedElementsReady(Object listenerObj) {
        ((SharedElementCallback.OnSharedElementsReadyListener) listenerObj)
                .onSharedElementsReady();
    }

}
