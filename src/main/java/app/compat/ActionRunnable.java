/*
 * Runs one deferred action on the Android and AndroidX objects it was given, with the branch
 * picked by kind. The constructors only store the fields, and run() casts first and second to
 * whatever its branch expects, so a wrong pairing throws ClassCastException when it runs. position
 * is the branch's int argument: a request code, a sheet state, a start id, a notification id or a
 * typeface style. The third constructor fixes kind at 1.
 */
package app.compat;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat.OnRequestPermissionsResultCallback;
import androidx.work.impl.foreground.SystemForegroundService;

import androidx.work.impl.background.systemalarm.SystemAlarmDispatcher;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ActionRunnable implements Runnable {

    /**
     * Kinds 0 to 5 have their own branches, and any other value runs the default typeface branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final int position;

    /**
     * Parameter order is first, position, second, kind. The constructor at 79 takes second before
     * first, and its int comes before kind.
     */
    public ActionRunnable(Object first, int position, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.position = position;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // Reports the current grant state of each permission as a request result, with
                // position as the request code. first must be both an Activity and an
                // OnRequestPermissionsResultCallback. An empty array yields empty results.
                String[] perms = (String[]) this.second;
                int[] grantResults = new int[perms.length];
                final PackageManager packageManager = ((Activity) this.first).getPackageManager();
                final String packageName = ((Activity) this.first).getPackageName();

                final int permissionCount = perms.length;
                for (int i = 0; i < permissionCount; i++) {
                    // Each slot gets the PackageManager result, PERMISSION_GRANTED (0) or
                    // PERMISSION_DENIED (-1), in the same order as perms.
                    grantResults[i] = packageManager.checkPermission(perms[i], packageName);
                }

                ((OnRequestPermissionsResultCallback) this.first).onRequestPermissionsResult(
                        this.position, perms, grantResults);
                break;
            case 1:
                ((BottomSheetBehavior) this.first).setState(this.position);
                break;
            case 2:
                ((SystemAlarmDispatcher) this.second).add((Intent) this.first, this.position);
                break;
            case 3:
                ((SystemForegroundService) this.first).getSystemService(android.app.NotificationManager.class).notify(this.position, (Notification) this.second);
                break;
            case 4:
                // The contract produced its result without launching anything, and the value is
                // delivered through the registry under the request code as if it had come back
                // from a launch.
                Object result = ((androidx.activity.result.contract.ActivityResultContract.SynchronousResult) this.second).getValue();
                ((androidx.activity.result.ActivityResultRegistry) this.first).dispatchResult(this.position, result);
                break;
            case 5:
                // The result is delivered with result code 0 (Activity.RESULT_CANCELED) and an
                // Intent whose extra carries the SendIntentException, so the receiver sees a
                // failed IntentSender launch.
                String action = "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST";
                String extra = "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION";
                Intent intent = new Intent().setAction(action)
                        .putExtra(extra, (IntentSender.SendIntentException) this.second);
                ((androidx.activity.result.ActivityResultRegistry) this.first).dispatchResult(this.position, 0, intent);
                break;
            default:
                ((TextView) this.second).setTypeface((Typeface) this.first, this.position);
        }
    }

    public ActionRunnable(Object second, Object first, int position, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.position = position;
    }

    /**
     * kind is fixed at 1. The View is stored in second, but branch 1 does not read it.
     */
    public ActionRunnable(BottomSheetBehavior first, View second, int position) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.position = position;
    }
}
