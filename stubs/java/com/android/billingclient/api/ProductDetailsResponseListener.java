package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing's ProductDetailsResponseListener (library not served here): gets the products' details; V0.c is the stand-in BillingResult. */
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(V0.c billingResult, List productDetails);
}
