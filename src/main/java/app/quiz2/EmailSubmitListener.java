/*
 * Submits the welcome screen's e-mail field when the keyboard's Done action fires, and hands the
 * NavController to submitEmail.
 */
package app.quiz2;

import androidx.navigation.NavController;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dalvelix.medat2go.WelcomeFragment;

public final class EmailSubmitListener implements TextView.OnEditorActionListener {
    public final WelcomeFragment fragment;
    public final NavController navController;

    public EmailSubmitListener(WelcomeFragment welcomeFragment, NavController navController) {
        this.fragment = welcomeFragment;
        this.navController = navController;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        WelcomeFragment welcomeFragment = this.fragment;
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            welcomeFragment.getClass();
            // Returning false leaves every other editor action to the default handling.
            return false;
        }
        welcomeFragment.submitEmail(welcomeFragment.emailInput, this.navController);
        // The keyboard is hidden only after submitEmail returns, and returning true marks the
        // action as consumed.
        WelcomeFragment.hideKeyboard(welcomeFragment.requireActivity());
        return true;
    }
}
