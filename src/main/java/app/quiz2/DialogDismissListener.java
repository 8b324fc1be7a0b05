/*
 * Closes a dialog on the welcome screen and restores its login controls. The next button becomes
 * visible and the login progress view is removed from the layout.
 */
package app.quiz2;

import android.content.DialogInterface;
import android.view.View;

import com.dalvelix.medat2go.WelcomeFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final WelcomeFragment welcomeFragment;

    public DialogDismissListener(WelcomeFragment welcomeFragment, int kind) {
        this.kind = kind;
        this.welcomeFragment = welcomeFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Both kinds run the same steps and the which argument is not read, so any button of the
        // dialog gives the same result.
        switch (this.kind) {
            case 0:
                WelcomeFragment welcomeFragment = this.welcomeFragment;
                welcomeFragment.getClass();
                dialogInterface.dismiss();
                welcomeFragment.nextBtn.setVisibility(View.VISIBLE);
                welcomeFragment.loginLoading.setVisibility(View.GONE);
                break;
            default:
                WelcomeFragment welcomeFragment2 = this.welcomeFragment;
                welcomeFragment2.getClass();
                dialogInterface.dismiss();
                welcomeFragment2.nextBtn.setVisibility(View.VISIBLE);
                welcomeFragment2.loginLoading.setVisibility(View.GONE);
                break;
        }
    }
}
