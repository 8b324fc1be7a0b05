/*
 * Reacts to API responses on the welcome screen, with handling chosen by kind: kind 0 reads the
 * response data as a User, and every other kind reads it as a Boolean. In both cases the status
 * ordinal decides the path: 1 calls the fragment's error handler, 2 its loading handler, 0
 * inspects the data, and any other ordinal is ignored. A positive result navigates to one
 * destination with the willkommen argument set to setnick, and a negative one shows a dialog. For
 * kind 0, a successful user without an id token gets a password dialog instead, and the form is
 * shown again while that dialog is open.
 */
package app.quiz2;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.dalvelix.medat2go.APIResponse;
import com.dalvelix.medat2go.DialogButtonAction;
import com.dalvelix.medat2go.User;
import com.dalvelix.medat2go.WelcomeFragment;

import navigationui.BottomNavigationListener;

public final class WelcomeResponseObserver implements Observer {
    public final int kind;
    public final WelcomeFragment fragment;
    public final NavController navController;

    public WelcomeResponseObserver(WelcomeFragment fragment, NavController navController, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.navController = navController;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        // The cast assumes the observed value is always an APIResponse; anything else throws
        // ClassCastException.
        APIResponse response = (APIResponse) value;
        switch (kind) {
            case 0:
            {
                WelcomeFragment fragment = this.fragment;
                // The branches depend on the declaration order of the status enum's constants, so
                // reordering that enum changes which handler runs.
                int ordinal = response.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            fragment.onResponseLoading();
                        }
                    } else {
                        fragment.onResponseError();
                    }
                } else if (((User) response.getData()).getSuccess()) {
                    // An empty id token is the only success case that asks for a password; a
                    // non-empty one navigates straight on.
                    if (((User) response.getData()).getIdToken().isEmpty()) {
                        // Ask for the password in a dialog
                        AppDialogBuilder dialogHelper = new AppDialogBuilder(fragment.requireActivity());
                        BottomNavigationListener callback = new BottomNavigationListener(7, fragment);
                        Context context;
                        EditText passwordInput = new EditText(context = dialogHelper.context);
                        FrameLayout layout = new FrameLayout(context);
                        // Padding is in pixels and keeps the field 100 px in from the dialog's
                        // left and right edges.
                        layout.setPadding(100, 0, 100, 0);
                        layout.addView(passwordInput);
                        // A password input, so the
                        // typed text is masked.
                        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        passwordInput.requestFocus();
                        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        // The yes button passes the helper, the navigation callback built above
                        // and the password field to LoginClickListener; the negative button gets
                        // DialogButtonAction with kind 4.
                        new AlertDialog.Builder(context).setTitle(context.getResources().getString(2131951769))
                                .setMessage(context.getResources().getString(2131951770)).setView(layout)
                                .setPositiveButton(android.R.string.yes, new LoginClickListener(dialogHelper, callback, passwordInput))
                                .setNegativeButton(context.getResources().getString(2131951734), new DialogButtonAction(4, dialogHelper))
                                .show();
                        // The form reappears and the loading view is
                        // removed while the dialog is open.
                        fragment.formLayout.setVisibility(View.VISIBLE);
                        fragment.loadingView.setVisibility(View.GONE);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("willkommen", "setnick");
                        NavOptions navOptions = WelcomeFragment.navOptions;
                        // Both success paths navigate to this destination with the same argument
                        // and the shared navOptions from WelcomeFragment.
                        this.navController.navigate(2131297276, bundle, navOptions);
                    }
                } else {
                    // An unsuccessful user gets an error dialog whose single OK button runs
                    // WelcomeFragmentDialogListener; this branch leaves the form and loading views
                    // as they are.
                    AppDialogBuilder dialogHelper = new AppDialogBuilder(fragment.requireActivity());
                    WelcomeFragmentDialogListener listener = new WelcomeFragmentDialogListener(fragment, 0);
                    Context context;
                    new AlertDialog.Builder(context = dialogHelper.context).setTitle(context.getResources().getString(2131951749))
                            .setMessage(context.getResources().getString(2131951714))
                            .setNeutralButton(android.R.string.ok, listener).show();
                }
                return;
            }
            default:
            {
                WelcomeFragment fragment = this.fragment;
                int ordinal = response.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            fragment.onResponseLoading();
                        }
                    } else {
                        fragment.onResponseError();
                    }
                } else if ((Boolean) response.getData()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("willkommen", "setnick");
                    NavOptions navOptions = WelcomeFragment.navOptions;
                    this.navController.navigate(2131297276, bundle, navOptions);
                } else {
                    // On false, the form is restored and the loading view hidden before the dialog
                    // opens, unlike the failure branch of kind 0.
                    fragment.formLayout.setVisibility(View.VISIBLE);
                    fragment.loadingView.setVisibility(View.GONE);
                    AppDialogBuilder dialogHelper = new AppDialogBuilder(fragment.requireActivity());
                    Context context;
                    new AlertDialog.Builder(context = dialogHelper.context).setTitle(context.getResources().getString(2131952015))
                            .setMessage(context.getResources().getString(2131952016))
                            .setNeutralButton(android.R.string.ok, new DismissClickListener(0))
                            .setNegativeButton(context.getResources().getString(2131951734), new DialogActionListener(1, dialogHelper)).show();
                }
                return;
            }
        }
    }
}
