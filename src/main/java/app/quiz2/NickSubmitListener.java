/*
 * Submits the nickname when the keyboard's Done action fires, then hides the keyboard.
 */
package app.quiz2;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dalvelix.medat2go.WelcomeFragment;

public final class NickSubmitListener implements TextView.OnEditorActionListener {
    public final WelcomeFragment fragment;

    public NickSubmitListener(WelcomeFragment welcomeFragment) {
        this.fragment = welcomeFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        WelcomeFragment welcomeFragment = this.fragment;
        // Any other action returns false, so the editor handles it as usual.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            welcomeFragment.getClass();
            return false;
        }
        // Reads the fragment's emailInput view and, unlike EmailSubmitListener, passes no
        // NavController.
        welcomeFragment.submitNick(welcomeFragment.emailInput);
        WelcomeFragment.hideKeyboard(welcomeFragment.requireActivity());
        return true;
    }
}
