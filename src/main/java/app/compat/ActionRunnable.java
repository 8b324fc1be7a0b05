package app.compat;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.foreground.SystemForegroundService;

import alarm.CommandDispatcher;
import result.PendingResult;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Holds two objects and an int whose meaning depends on kind. The two four-argument constructors
 * take first and second in opposite order, so the argument order must match the kind.
 */
public final class ActionRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final int position;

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
                // position as the request code. first must be both an Activity and a
                // PermissionResultCallback. An empty array yields empty results.
                String[] perms = (String[]) this.second;
                int[] grantResults = new int[perms.length];
                final PackageManager packageManager = ((Activity) this.first).getPackageManager();
                final String packageName = ((Activity) this.first).getPackageName();

                final int permissionCount = perms.length;
                for (int i = 0; i < permissionCount; i++) {
                    grantResults[i] = packageManager.checkPermission(perms[i], packageName);
                }

                ((PermissionResultCallback) this.first).onRequestPermissionsResult(
                        this.position, perms, grantResults);
                break;
            case 1:
                ((BottomSheetBehavior) this.first).M((View) this.second, this.position, false);
                break;
            case 2:
                ((CommandDispatcher) this.second).add((Intent) this.first, this.position);
                break;
            case 3:
                ((SystemForegroundService) this.first).g.notify(this.position, (Notification) this.second);
                break;
            case 4:
                Object result = ((PendingResult) this.second).value;
                androidx.activity.result.g registry = (androidx.activity.f_2) this.first;

                // An unknown request code is ignored. With a registered callback, the result is
                // delivered only when the key was still in d, so at most once; otherwise it is
                // stored in f under the key.
                String key = (String) registry.a.get(this.position);
                if (key == null) {
                    return;
                }
                androidx.activity.result.e_2 keyedCallback = (androidx.activity.result.e_2) registry.e.get(key);
                if (keyedCallback != null) {
                    androidx.activity.result.b_2 callback = keyedCallback.a;
                    if (registry.d.remove(key)) {
                        callback.d(result);
                    }
                } else {
                    registry.g.remove(key);
                    registry.f.put(key, result);
                }
                break;
            case 5:
                String action = "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST";
                String extra = "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION";
                // Result code 0 is Activity.RESULT_CANCELED, and the SendIntentException travels
                // as an extra.
                Intent intent = new Intent().setAction(action)
                        .putExtra(extra, (IntentSender.SendIntentException) this.second);
                ((androidx.activity.f_2) this.first).a(this.position, 0, intent);
                break;
            default:
                ((TextView) this.second).setTypeface((Typeface) this.first, this.position);
        }
    }

    /**
     * The arguments are in the order second, first.
     */
    public ActionRunnable(Object second, Object first, int position, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.position = position;
    }

    public ActionRunnable(BottomSheetBehavior first, View second, int position) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.position = position;
    }
}
