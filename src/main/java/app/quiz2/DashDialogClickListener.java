/*
 * Handles one button of a dialog shown by DashFragment, with the action fixed when the listener is
 * built. Each button gets its own instance and actionId. Every branch works through the stored
 * fragment, so that fragment must still be attached when the button is tapped.
 */
package app.quiz2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dalvelix.medat2go.DashFragment;
import com.dalvelix.medat2go.WelcomeActivity;

/**
 * Dialog button handler. actionId 0 opens a URL from a string resource, 1 starts a scan, and
 * anything else dismisses and opens WelcomeActivity.
 */
public final class DashDialogClickListener implements DialogInterface.OnClickListener {
    public final int actionId;
    public final DashFragment fragment;

    public DashDialogClickListener(DashFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        androidx.fragment.app.Fragment host;
        Uri uri;
        switch (this.actionId) {
            case 0:
                host = this.fragment;
                // The string is read from the fragment's resources at tap time and parsed as it
                // stands; the view intent lets the system pick the app that opens it.
                uri = Uri.parse(host.getResources().getString(2131951673));
                host.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return;
            case 1:
                // Starting the scan is left to DashFragment, and this branch does not dismiss the
                // dialog itself.
                this.fragment.startScan();
                return;
            default:
                // Dismissed before launching, with startedfor=onboarding as the extra.
                dialog.dismiss();
                host = this.fragment;
                host.startActivity(
                        new Intent(host.getActivity(), WelcomeActivity.class)
                                .putExtra("startedfor", "onboarding"));
                return;
        }
    }
}
