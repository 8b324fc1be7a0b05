/*
 * Tests the premium screen against the StandInServer rule and the project's BillingClient class:
 * opening it, a buy that ends unpaid, a purchase the server refuses, and unlocking only on
 * success. Each test reaches the screen through openPremium, which waits for the price to appear.
 * The purchase test adds a login and an owned purchase, then follows the PremiumWorker job through
 * WorkManager until it finishes. validatedNetwork is called around that job so its network
 * constraint can be met. The third test feeds work states straight into a WorkObserver and skips
 * the worker.
 */
package com.dalvelix.medat2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.ClassRule;
import org.junit.rules.ExternalResource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import app.quiz2.ApiService;
import app.quiz2.MedatViewModel;
import app.quiz2.ProductQuery;
import app.quiz2.WorkObserver;

/** The premium screen, opened from the settings' premium row, with the billing stand-in and the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    /**
     * A static class rule, so one server serves all three tests instead of a new one per test.
     */
    @ClassRule
    public static final ExternalResource SERVER = StandInServer.rule();

    /**
     * Returns a host only once the screen is loaded, so the tests can read or tap its views at
     * once.
     */
    private static SettingsHost openPremium() {
        SettingsHost host = SettingsHost.open(R.id.einstellungenFragment);
        host.findViewById(R.id.settings_premium_row).performClick();
        // Polls for up to 80 rounds until title_text exists and shows the price. The price is only
        // there once the product query has answered, so a title view alone is not enough.
        SettingsHost.settle(() -> host.findViewById(R.id.title_text) != null
                && "9,99 €".contentEquals(((TextView) host.findViewById(R.id.title_text)).getText()), 80);
        return host;
    }

    @Test
    public void premiumScreenShowsThePriceAndBuyingEndsUnpaid() {
        SettingsHost host = openPremium();
        assertEquals("9,99 €", ((TextView) host.findViewById(R.id.title_text)).getText().toString());

        // After this click the test expects no premium, a hidden header and no owned purchase, so
        // the buy flow ends without payment.
        host.findViewById(R.id.newsletter_ll).performClick();
        // The condition is never true, so this only lets the full 20 rounds pass before the state
        // is read.
        SettingsHost.settle(() -> false, 20);
        MedatViewModel viewModel = new ViewModelProvider(host).get(MedatViewModel.class);
        assertFalse(viewModel.repository.isPremium());
        assertEquals(View.INVISIBLE, host.findViewById(R.id.header_layout).getVisibility());
        // An empty owned-purchase list shows that no purchase was left behind.
        assertTrue(BillingClient.ownedPurchases().isEmpty());

        // The screen stays usable: back leads to the settings, whose premium row is still offered.
        host.getOnBackPressedDispatcher().onBackPressed();
        // Waits up to 40 rounds for the settings screen to be rebuilt after back.
        SettingsHost.settle(() -> host.findViewById(R.id.settings_premium_row) != null, 40);
        assertEquals(View.VISIBLE, host.findViewById(R.id.settings_premium_row).getVisibility());
    }

    @Test
    public void aPurchaseTheServerRefusesLeavesPremiumLocked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SettingsHost host = openPremium();
        MedatViewModel viewModel = new ViewModelProvider(host).get(MedatViewModel.class);
        // Logs in through the app's own ApiService, and StandInServer.answer returns the server's
        // reply. The nanoTime suffix makes each run's e-mail unique, so runs do not meet an
        // earlier account.
        User user = (User) StandInServer.answer(viewModel.repository.apiService.login(ApiService.ACCESSCODE, "login",
                "kauf" + System.nanoTime() + "@example.org", "pw"));
        // Stored under "newidtoken" so the repository and the worker send this user's token with
        // the receipt.
        viewModel.repository.putString("newidtoken", user.getIdToken());

        // The test's own purchase; the owned-purchases query (as the app's start runs it) finds it.
        BillingClient.setTestPurchase(new Purchase("{\"purchaseToken\":\"beleg-1\",\"purchaseState\":1,\"acknowledged\":false}", "sig"));
        // Run before start so that any job enqueued at once already sees a validated network.
        validatedNetwork();
        viewModel.billingHelper.start(new ProductQuery(viewModel, 0));
        // Waits until at least one PremiumWorker job has been enqueued.
        SettingsHost.settle(() -> !get(WorkManager.getInstance(app)).isEmpty(), 80);
        // Called again because callbacks registered after the first call did not receive that
        // change. The loop in validatedNetwork only reaches callbacks present when it runs.
        validatedNetwork();

        WorkManager workManager = WorkManager.getInstance(app);
        // The last entry of the tag's list is the one checked, and polling stops once it reaches a
        // finished state. The 400-round budget covers the worker's round trip to the server.
        assertTrue("receipt not answered", SettingsHost.settle(() -> {
            List<WorkInfo> infos = get(workManager);
            return !infos.isEmpty() && infos.get(infos.size() - 1).getState().isFinished();
        }, 400));
        List<WorkInfo> infos = get(workManager);
        // FAILED is how the refused receipt shows up in WorkManager.
        assertEquals(WorkInfo.State.FAILED, infos.get(infos.size() - 1).getState());
        // Lets ten rounds pass so the purchase can be consumed before the checks below.
        SettingsHost.settle(() -> false, 10);
        assertTrue("consumed", BillingClient.ownedPurchases().isEmpty());
        assertFalse(viewModel.repository.isPremium());
        assertEquals(View.INVISIBLE, host.findViewById(R.id.header_layout).getVisibility());
    }

    @Test
    public void onlyASucceededVerificationUnlocksPremium() {
        SettingsHost host = openPremium();
        // PremiumFragment is the nav host's primary navigation fragment, so it is found through
        // the child fragment manager and not by a view id.
        PremiumFragment fragment = (PremiumFragment) host.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        WorkObserver observer = new WorkObserver(1, fragment);
        // A FAILED state is passed in first to show that it alone grants nothing. The tag set
        // matches the worker's tag.
        observer.onChanged(List.of(new WorkInfo(UUID.randomUUID(), WorkInfo.State.FAILED, Set.of("PremiumWorker"))));
        SettingsHost.settle(() -> false, 4);
        assertFalse(fragment.viewModel.repository.isPremium());
        observer.onChanged(List.of(new WorkInfo(UUID.randomUUID(), WorkInfo.State.SUCCEEDED, Set.of("PremiumWorker"))));
        // Two seconds of main-looper time, so work the observer posts with a delay has run before
        // premium and the layouts are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(fragment.viewModel.repository.isPremium());
        assertEquals(View.VISIBLE, fragment.headerLayout.getVisibility());
        assertEquals(View.GONE, fragment.footerLayout.getVisibility());
    }

    /** Robolectric's network has no validated capabilities, which the worker's CONNECTED constraint waits for. */
    private static void validatedNetwork() {
        // Builds capabilities with INTERNET and VALIDATED, sets them on the active network, then
        // hands them to every callback already registered. This way listeners hear of the change
        // without querying again.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Network network = manager.getActiveNetwork();
        shadowOf(manager).setNetworkCapabilities(network, capabilities);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network, capabilities);
        }
    }

    /**
     * Wraps the future's checked exceptions in IllegalStateException so it can be called from the
     * settle conditions, whose lambdas cannot throw checked exceptions.
     */
    private static List<WorkInfo> get(WorkManager workManager) {
        try {
            return workManager.getWorkInfosByTag("PremiumWorker").get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
