/*
 * Shows or hides a lasting snackbar hint in its activity as broadcasts arrive, keeping at most one
 * at a time in hint.
 */
package com.dalvelix.medat2go;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.material.snackbar.Snackbar;

/**
 * MainActivity's receiver of the broadcast "<package>database" (kind 2): extra show=true, sent before the
 * question database download starts, shows a hint above the bottom bar; show=false, sent once the new
 * database is in place, hides it.
 */
public final class DatabaseHintReceiver extends BroadcastReceiver {
    public final int kind;
    public final Activity activity;
    /**
     * The snackbar now shown, or null; only onReceive changes it.
     */
    private Snackbar hint;

    public DatabaseHintReceiver(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every broadcast first dismisses any open hint, so a second show=true replaces it instead
        // of stacking, and a broadcast without the extra counts as false and only hides it.
        if (hint != null) {
            hint.dismiss();
            hint = null;
        }
        if (intent.getBooleanExtra("show", false)) {
            // LENGTH_INDEFINITE keeps the hint up until the next broadcast dismisses it.
            hint = Snackbar.make(activity.findViewById(R.id.nav_host_fragment), R.string.database_update_hint, Snackbar.LENGTH_INDEFINITE)
                    .setAnchorView(R.id.bottom_navigation);
            hint.show();
        }
    }
}
