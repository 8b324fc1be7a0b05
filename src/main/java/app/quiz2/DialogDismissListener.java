package app.quiz2;

import android.content.DialogInterface;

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
        switch (this.kind) {
            case 0:
                WelcomeFragment welcomeFragment = this.welcomeFragment;
                welcomeFragment.getClass();
                dialogInterface.dismiss();
                welcomeFragment.nextBtn.setVisibility(0);
                welcomeFragment.loginLoading.setVisibility(8);
                break;
            default:
                WelcomeFragment welcomeFragment2 = this.welcomeFragment;
                welcomeFragment2.getClass();
                dialogInterface.dismiss();
                welcomeFragment2.nextBtn.setVisibility(0);
                welcomeFragment2.loginLoading.setVisibility(8);
                break;
        }
    }
}
