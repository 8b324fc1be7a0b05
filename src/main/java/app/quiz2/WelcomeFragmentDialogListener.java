/*
 * Dialog click handler that ignores which button and kind and always does the same three steps.
 */
package app.quiz2;

import android.content.DialogInterface;
import android.view.View;

import com.dalvelix.medat2go.WelcomeFragment;

/**
 * OK of the "login failed" dialog (WelcomeResponseObserver, server answered success=false): closes it and
 * brings the e-mail form back in place of the loading view.
 */
public final class WelcomeFragmentDialogListener implements DialogInterface.OnClickListener {
    public final WelcomeFragment fragment;
    public final int kind;

    public WelcomeFragmentDialogListener(WelcomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed first; the form then becomes VISIBLE and the loading view GONE,
        // so the loading view also gives up its space.
        dialog.dismiss();
        fragment.formLayout.setVisibility(View.VISIBLE);
        fragment.loadingView.setVisibility(View.GONE);
    }
}
