/*
 * Fragment that serves as both the e-mail step and the nickname step. nickStep reads the argument
 * that chooses between them, and the choice decides both the layout and the wiring in
 * onViewCreated. Submits go through the activity-scoped DataViewModel. Observers on its LiveData
 * call back into the public methods here to switch between form, loading view and dialogs. The
 * view fields are public because the listener and observer classes work on them directly.
 */
package com.dalvelix.medat2go;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import app.quiz2.StoredEmailToggleListener;
import app.quiz2.ClickDispatcher;
import app.quiz2.DataViewModel;
import app.quiz2.DialogDismissListener;
import app.quiz2.EmailSubmitListener;
import app.quiz2.ObserverDispatch;
import app.quiz2.NickSubmitListener;
import app.quiz2.WelcomePagerAdapter;
import app.quiz2.WelcomeResponseObserver;
import androidx.lifecycle.ViewModelProvider;

/**
 * Both steps of nav_graph_welcome, told apart by the argument "willkommen":
 * - none: the e-mail step (intro pages when started for onboarding). The e-mail goes to `login` alone
 *   (WelcomeResponseObserver on userData): a new address creates the account and its token leads to the
 *   nickname step; a known one asks for its password (LoginClickListener -> sessionData); success=false
 *   shows the login-failed dialog.
 * - "setnick": the nickname step. The nick goes to `changenick` (resultData).
 * Both steps end through ObserverDispatch kind 2: true finishes the activity, false shows the error dialog,
 * no answer the info dialog.
 */
public final class WelcomeFragment extends Fragment {
    /** Into the nickname step: the e-mail step leaves the back stack (its answer would lead on again). */
    public static final NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.welcomeFragment, true).build();

    /**
     * In the nickname step the same field holds the nick input, prefilled with the current user
     * name.
     */
    public EditText emailInput;
    public View nextBtn;
    public View loginLoading;
    public View formLayout;
    /**
     * Shown in place of formLayout while userData loads. onResponseLoading and onResponseError
     * switch the two.
     */
    public View loadingView;
    /** StoredEmailToggleListener's state: true while another address than the stored one is typed. */
    public boolean started;
    /**
     * Scoped to the activity, so the e-mail and nickname steps share one instance and its
     * LiveData.
     */
    public DataViewModel viewModel;

    /**
     * Without arguments, or with any other value of "willkommen", the fragment is the e-mail step.
     */
    private boolean nickStep() {
        return getArguments() != null && "setnick".equals(getArguments().getString("willkommen"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(nickStep() ? R.layout.fragment_welcome_nick : R.layout.fragment_welcome, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any listener that reaches viewModel is attached, since they use this
        // field.
        viewModel = new ViewModelProvider(requireActivity()).get(DataViewModel.class);
        NavController navController = NavHostFragment.findNavController(this);
        emailInput = view.findViewById(R.id.welcome_input);
        nextBtn = view.findViewById(R.id.welcome_next);
        loginLoading = view.findViewById(R.id.welcome_login_loading);
        formLayout = view.findViewById(R.id.welcome_form);
        loadingView = view.findViewById(R.id.welcome_loading);
        // The nickname step returns before the pager, the stored-address card and the e-mail
        // observers are set up. Its layout therefore doesn't need those views.
        if (nickStep()) {
            emailInput.setText(viewModel.repository.getUserName());
            emailInput.setOnEditorActionListener(new NickSubmitListener(this));
            // The keyboard is hidden even when the nick is rejected; the error then shows on the
            // field.
            nextBtn.setOnClickListener(v -> {
                submitNick(emailInput);
                hideKeyboard(requireActivity());
            });
            // Registered with the view's lifecycle owner, so observation stops when the view is
            // destroyed and starts again on a new view.
            viewModel.resultData.observe(getViewLifecycleOwner(), new ObserverDispatch(2, this));
            return;
        }
        ViewPager2 pager = view.findViewById(R.id.welcome_pager);
        // The intent extra is read from the hosting activity. Only "setemail" hides the intro
        // pager; a missing extra shows it.
        if ("setemail".equals(requireActivity().getIntent().getStringExtra("startedfor"))) {
            pager.setVisibility(View.GONE);
        } else {
            // The child fragment manager and the view's lifecycle tie the intro pages to this
            // fragment's view.
            pager.setAdapter(new WelcomePagerAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle()));
        }
        // getStoredEmail must not return null: isEmpty is called on it directly.
        String storedEmail = viewModel.repository.getStoredEmail();
        ConstraintLayout card = view.findViewById(R.id.welcome_stored_card);
        TextView toggle = view.findViewById(R.id.welcome_stored_toggle);
        // With no stored address, both the card and the toggle are hidden, so the input starts
        // empty.
        if (storedEmail.isEmpty()) {
            card.setVisibility(View.GONE);
            toggle.setVisibility(View.GONE);
        } else {
            emailInput.setText(storedEmail);
            TextView title = view.findViewById(R.id.welcome_stored_title);
            // The title's current text is passed along so the listener can restore it when
            // switching back to the stored address.
            toggle.setOnClickListener(new StoredEmailToggleListener(this, title, toggle,
                    view.findViewById(R.id.welcome_stored_status), (ImageView) view.findViewById(R.id.welcome_stored_icon),
                    title.getText().toString(), card));
        }
        // The keyboard's action and the next button lead to the same submitEmail path.
        emailInput.setOnEditorActionListener(new EmailSubmitListener(this, navController));
        // Any action outside 0 to 10 is the welcome branch: submitEmail(emailInput, navController).
        nextBtn.setOnClickListener(new ClickDispatcher(this, 11, navController));
        // Besides userData, sessionData is observed for the password-login answer. Both observers
        // are bound to the view lifecycle.
        viewModel.userData.observe(getViewLifecycleOwner(), new WelcomeResponseObserver(this, navController, 0));
        viewModel.sessionData.observe(getViewLifecycleOwner(), new ObserverDispatch(2, this));
    }

    /** Sends the typed e-mail to `login` (without password); the answer comes to userData. */
    public void submitEmail(EditText input, NavController navController) {
        String email = input.getText().toString().trim();
        // Android's address pattern needs a dot in the domain, so "name@host" is rejected without
        // a request.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // Shows the error on the field and sends nothing; the form stays as it is.
            input.setError(getString(R.string.welcome_email_invalid));
            return;
        }
        viewModel.login(email);
    }

    /** Sends the typed nick to `changenick`; the answer comes to resultData. */
    public void submitNick(EditText input) {
        // A nick of only spaces trims to empty and is rejected before any request.
        String nick = input.getText().toString().trim();
        if (nick.isEmpty()) {
            input.setError(getString(R.string.welcome_nick_empty));
            return;
        }
        viewModel.changeNick(nick);
    }

    public static void hideKeyboard(Activity activity) {
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** userData is loading: the form gives way to the loading view. */
    public void onResponseLoading() {
        formLayout.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    /** userData got no answer: the form comes back, then the info dialog. */
    public void onResponseError() {
        // Restores the form hidden by onResponseLoading before the dialog opens, so the user can
        // try again.
        formLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        showInfoDialog();
    }

    /** Password login or nick loading: the small spinner replaces the button. */
    public void startLoadingAnimation() {
        // The button is hidden while loading, so a second tap can't send another request.
        nextBtn.setVisibility(View.GONE);
        loginLoading.setVisibility(View.VISIBLE);
    }

    /** The server refused: wrong password in the e-mail step, nick taken (or empty) in the nickname step. */
    public void showErrorDialog() {
        // The same dialog serves both steps; the step alone chooses title and message.
        boolean nick = nickStep();
        new AlertDialog.Builder(requireActivity())
                .setTitle(nick ? R.string.welcome_nick_failed_title : R.string.login_failed_title)
                .setMessage(nick ? R.string.welcome_nick_failed_message : R.string.welcome_wrong_password)
                .setNeutralButton(android.R.string.ok, new DialogDismissListener(this, 0)).show();
    }

    /** No answer from the server. */
    public void showInfoDialog() {
        // The two dialogs pass different DialogDismissListener kinds, 0 and 1, so the listener can
        // tell which dialog was dismissed.
        new AlertDialog.Builder(requireActivity()).setTitle(R.string.error_title).setMessage(R.string.error_message)
                .setNeutralButton(android.R.string.ok, new DialogDismissListener(this, 1)).show();
    }
}
