/*
 * Activity that only sets its layout. All onboarding and account logic runs in the fragments of
 * the navigation graph that the layout hosts, and the activity ends when one of them calls
 * finish().
 */
package com.dalvelix.medat2go;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Onboarding and account screen. Extra "startedfor": "onboarding" (first start, dashboard notice, settings
 * without account: the intro pages above the e-mail form) or "setemail" (settings' account row: the e-mail
 * form alone). It hosts nav_graph_welcome: e-mail step, then the nickname step for a new account. It ends
 * with finish(), back to where it was opened from; token, nick, e-mail and premium are then in the
 * preferences.
 */
public final class WelcomeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
    }
}
