/*
 * Robolectric tests that start WelcomeActivity with the extra startedfor set to onboarding or
 * setemail. They run the email step, the nick step and the password dialog against the server from
 * the class rule. Every email is built from System.nanoTime(), so a run never meets an account
 * from an earlier run; accounts that must exist beforehand are created through the separate
 * ApiService that api() builds. Results are read from the app's preferences file (newidtoken,
 * nick, newemail), from the server, and from dialog view trees searched by find() and texts().
 * Server answers arrive asynchronously, so the tests poll with await before asserting.
 */
package com.dalvelix.medat2go;

import static com.dalvelix.medat2go.StandInServer.answer;
import static com.dalvelix.medat2go.StandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;


import org.junit.ClassRule;
import org.junit.rules.ExternalResource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import app.quiz2.ApiService;
import com.google.gson.Gson;
import net.RetrofitBuilder;
import retrofit2.converter.gson.GsonConverterFactory;

/** Job 2, onboarding and account: WelcomeActivity against the stand-in server (started here on port 8765). */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    /**
     * Started once for the class and shared by all five tests.
     */
    @ClassRule
    public static final ExternalResource SERVER = StandInServer.rule();

    @Test
    public void newEmailCreatesTheAccountThenTheNickIsSetAndTheScreenCloses() throws Exception {
        WelcomeActivity activity = start("onboarding");
        String email = "neu" + System.nanoTime() + "@example.org";
        submitEmail(activity, email);
        // The NavController of the welcome host tells which step the activity is on.
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.welcome_nav_host)).getNavController();
        // The nick step appears only after the server has answered, so the test polls for it.
        await(() -> nav.getCurrentDestination().getId() == R.id.welcomeNickFragment);
        // A further idle lets the nick step's views settle before welcome_input is looked up
        // again, now on that step.
        ShadowLooper.idleMainLooper();

        // nanoTime % 100000 keeps the suffix to at most five digits: for example, 123456789 gives
        // 56789 and the nick Neu56789.
        String nick = "Neu" + System.nanoTime() % 100000;
        EditText nickInput = activity.findViewById(R.id.welcome_input);
        nickInput.setText(nick);
        // IME_ACTION_DONE acts like the keyboard's done key, so the nick is submitted without a
        // button tap.
        nickInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        await(activity::isFinishing);

        SharedPreferences prefs = prefs();
        String token = prefs.getString("newidtoken", "");
        assertTrue(token.length() > 0);
        assertEquals(nick, prefs.getString("nick", ""));
        assertEquals(email, prefs.getString("newemail", ""));
        // The server knows the account under that token, with the new nick.
        User user = (User) answer(api().restoreSession(ApiService.ACCESSCODE, "login", email, token));
        assertEquals(token, user.getIdToken());
        assertEquals(nick, user.getNick());
    }

    @Test
    public void knownEmailWithAWrongPasswordShowsTheErrorDialog() throws Exception {
        String email = "bekannt" + System.nanoTime() + "@example.org";
        // Creates the account with the password richtig before the activity starts; getSuccess()
        // confirms that the server accepted it.
        assertTrue(((User) answer(api().login(ApiService.ACCESSCODE, "login", email, "richtig"))).getSuccess());
        WelcomeActivity activity = start("onboarding");
        submitEmail(activity, email);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog passwordDialog = ShadowAlertDialog.getLatestAlertDialog();
        // texts() collects the text of every TextView in the dialog, so the title check does not
        // depend on which view shows the title.
        assertTrue(texts(passwordDialog.getWindow().getDecorView()).contains(activity.getString(R.string.login_password_title)));

        // The dialog's first EditText is the password field.
        find(passwordDialog.getWindow().getDecorView(), EditText.class).setText("falsch");
        passwordDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until another dialog has replaced the password dialog as the latest one.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != passwordDialog);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(passwordDialog, error);
        String shown = texts(error.getWindow().getDecorView());
        assertTrue(shown, shown.contains(activity.getString(R.string.welcome_wrong_password)));
        // A failed login leaves newidtoken empty.
        assertEquals("", prefs().getString("newidtoken", ""));

        // OK closes it and brings the button back.
        error.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        // welcome_next is visible again, so the form takes another try.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.welcome_next).getVisibility());
    }

    @Test
    public void knownEmailWithItsPasswordLogsInWithoutTheNickStep() throws Exception {
        String email = "wieder" + System.nanoTime() + "@example.org";
        User created = (User) answer(api().login(ApiService.ACCESSCODE, "login", email, "geheim"));
        WelcomeActivity activity = start("setemail");
        // setemail hides the onboarding pager, leaving only the form.
        assertEquals(View.GONE, activity.findViewById(R.id.welcome_pager).getVisibility());
        submitEmail(activity, email);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog passwordDialog = ShadowAlertDialog.getLatestAlertDialog();
        find(passwordDialog.getWindow().getDecorView(), EditText.class).setText("geheim");
        passwordDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(activity::isFinishing);
        // Token and nick both equal the account as the server created it, which shows that no nick
        // step ran.
        assertEquals(created.getIdToken(), prefs().getString("newidtoken", ""));
        assertEquals(created.getNick(), prefs().getString("nick", ""));
    }

    @Test
    public void anAddressWithoutAtIsNotSent() {
        WelcomeActivity activity = start("onboarding");
        EditText input = activity.findViewById(R.id.welcome_input);
        input.setText("keine-adresse");
        activity.findViewById(R.id.welcome_next).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(input.getError());
        // The form stays on screen after the error, rather than moving to a next step.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.welcome_form).getVisibility());
    }

    @Test
    public void setemailOffersTheStoredAddressAndTheToggleSwitchesToAnother() {
        // commit() writes at once, before the activity reads newemail when it is created.
        prefs().edit().putString("newemail", "alt@example.org").commit();
        WelcomeActivity activity = start("setemail");
        EditText input = activity.findViewById(R.id.welcome_input);
        assertEquals("alt@example.org", input.getText().toString());
        TextView toggle = activity.findViewById(R.id.welcome_stored_toggle);
        // The first tap switches to typing another address: the field empties, and the toggle then
        // offers the stored address back.
        toggle.performClick();
        assertEquals("", input.getText().toString());
        assertEquals(activity.getString(R.string.welcome_use_stored), toggle.getText().toString());
        toggle.performClick();
        assertEquals("alt@example.org", input.getText().toString());
    }

    private static WelcomeActivity start(String startedFor) {
        // setup() runs create through resume, so the returned activity already shows its first
        // step.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class).putExtra("startedfor", startedFor);
        return Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
    }

    private static void submitEmail(WelcomeActivity activity, String email) {
        ((EditText) activity.findViewById(R.id.welcome_input)).setText(email);
        activity.findViewById(R.id.welcome_next).performClick();
    }

    private static SharedPreferences prefs() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getPackageName() + "oculomotorius", 0);
    }

    private static ApiService api() {
        // A client built with RetrofitBuilder and the base URL taken from the application; the
        // added Gson converter turns answers into User objects.
        RetrofitBuilder builder = new RetrofitBuilder();
        builder.baseUrl(RuntimeEnvironment.getApplication());
        builder.converterFactories().add(GsonConverterFactory.create(new Gson()));
        return builder.build().create(ApiService.class);
    }

    /**
     * Searches depth-first and returns the first view of the wanted type in child order, or null
     * when there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Appends each TextView's text and a newline, children in order. An EditText counts as a
     * TextView, so typed text is included too.
     */
    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView text) all.append(text.getText()).append('\n');
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) all.append(texts(group.getChildAt(i)));
        }
        return all.toString();
    }
}
