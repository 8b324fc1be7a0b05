/*
 * Handles the login dialog's button. It hides or shows the soft keyboard, reads the email from the
 * WelcomeFragment and the password from the dialog field, and sets the view model's session data
 * to a LOADING response. It then queues an asynchronous login call whose callback is a
 * TaggedHolder wrapping an ActionHandler.
 */
package app.quiz2;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dalvelix.medat2go.APIResponse;
import com.dalvelix.medat2go.WelcomeFragment;

import app.net.TaggedHolder;

public final class LoginClickListener implements DialogInterface.OnClickListener {
    public final AppDialogBuilder dialogContext;
    public final FragmentHolder fragmentRef;
    public final EditText passwordField;

    public LoginClickListener(AppDialogBuilder dialogContext, FragmentHolder fragmentRef,
                              EditText passwordField) {
        this.dialogContext = dialogContext;
        this.fragmentRef = fragmentRef;
        this.passwordField = passwordField;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ((InputMethodManager) dialogContext.context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        String pw = passwordField.getText().toString();
        // The cast needs fragmentRef to hold a WelcomeFragment; any other fragment throws
        // ClassCastException here.
        WelcomeFragment fragment = (WelcomeFragment) fragmentRef.fragment;
        DataViewModel viewModel = fragment.viewModel;
        String email = fragment.emailInput.getText().toString();
        // LOADING is published before the request is queued, so observers of sessionData see it
        // before any response can arrive.
        viewModel.sessionData.setValue(new APIResponse<>(LoadState.LOADING, null));
        ActionHandler handler = new ActionHandler(6, viewModel);
        Repository repository = viewModel.repository;
        ((ApiService) repository.apiService)
                .login(ApiService.ACCESSCODE, "login", email, pw)
                .enqueue(new TaggedHolder(handler, 24, repository));
    }
}
