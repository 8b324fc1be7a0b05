/*
 * Drives the app's billing path in three ordered steps: connect and check owned purchases, fetch
 * the catalog, then attempt a buy. Each step starts work through BillingHelper and then lets the
 * replies reach the main looper with settle. The test then reads the outcome from the view model's
 * catalogResult and the repository's premium flag.
 */
package com.dalvelix.medat2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;


import com.android.billingclient.api.BillingClient;
import com.google.android.gms.internal.play_billing.p_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import app.billing.BillingHelper;
import app.quiz2.MedatViewModel;
import app.quiz2.ProductQuery;
import billing.BuyIntentTask;
import purchase.BillingFlowParamsBuilder;

/** The billing stand-in answers unpaid along the app's own ProductQuery / PurchaseHandler path. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    /** Lets the stand-in's background answers reach the main thread and run there. */
    private static void settle() throws InterruptedException {
        // Forty rounds of draining the main looper with 5 ms pauses, about 200 ms in all, give
        // replies posted from background threads time to arrive and run.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    @Test
    public void standInListsPremiumAndAnswersUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MedatViewModel viewModel = new MedatViewModel(app);
        BillingHelper billing = viewModel.billingHelper;

        // As MainActivity starts: connect, then ask which purchases the user owns. The store owns none.
        billing.start(new ProductQuery(viewModel, 0));
        settle();
        assertTrue(billing.isReady());
        assertTrue(BillingClient.ownedPurchases().isEmpty());
        assertFalse(viewModel.repository.isPremium());

        // As PremiumFragment asks: the one product, premium3, with its price, reaches catalogResult.
        billing.start(new ProductQuery(viewModel, 1));
        settle();
        V0.f_2 product = (V0.f_2) viewModel.catalogResult.getValue();
        assertNotNull(product);
        assertEquals("premium3", product.c);
        assertEquals("9,99 €", product.a().a);

        // The buy click's request (ClickDispatcher kind 7) gets no buy screen: the flow ends without a purchase,
        // and the app's PurchaseHandler is told so with no purchases.
        Bundle answer = (Bundle) billing.submit(new BuyIntentTask(billing, 17, product.c, product.d,
                new BillingFlowParamsBuilder(), new Bundle()), 5000L, null, billing.handler).get(5, TimeUnit.SECONDS);
        int responseCode = p_2.a("BillingClient", answer);
        assertEquals(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, responseCode);
        // The result is fed back through deliverResult, as the buy flow would do, and after
        // settling the premium flag must still be off.
        billing.deliverResult(V0.c.of(responseCode, p_2.c("BillingClient", answer)));
        settle();
        assertTrue(BillingClient.ownedPurchases().isEmpty());
        assertFalse(viewModel.repository.isPremium());
    }
}
