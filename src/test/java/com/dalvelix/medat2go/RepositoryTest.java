/*
 * Gets MedatViewModel from a plain ComponentActivity and checks that its repository reads the
 * premium and trial gates, the token and the user name from the shared preferences. It first
 * checks the empty state, then writes values as the login answer would. It then uses one trial
 * start and finally sets premium. Each step's assertions depend on the writes before it.
 */
package com.dalvelix.medat2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.quiz2.Repository;
import app.quiz2.MedatViewModel;

/** The view model as the fragments get it, and the repository's gates read from the preferences file. */
@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {

    @Test
    public void gatesAndUserNameComeFromThePreferencesTheAppWrites() {
        // A plain ComponentActivity is enough here: ViewModelProvider only needs its view model
        // store.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        MedatViewModel viewModel = new ViewModelProvider(activity).get(MedatViewModel.class);
        // The same instance shows the provider returns the stored view model instead of making a
        // new one.
        assertSame(viewModel, new ViewModelProvider(activity).get(MedatViewModel.class));
        Repository repository = viewModel.repository;

        // Nothing stored: every premium and trial gate is closed.
        assertFalse(repository.isPremium());
        assertFalse(repository.isUnlocked());
        assertFalse(repository.canOpenSubjects());
        assertFalse(repository.hasExtendedLimit());
        // With nothing stored, the remaining count reads 0 and the user name reads as an empty
        // string.
        assertEquals(0, repository.getRemainingCount());
        assertEquals("", repository.getUserName());

        // Written as the login answer is stored (ApiSyncCallback kind 1).
        repository.putString("newidtoken", "t0k3n");
        repository.putString("nick", "Anna");
        repository.putString("newemail", "anna@example.org");
        // The "premiumtest" value is what getRemainingCount returns: 5 in, 5 out.
        repository.putInt("premiumtest", 5);
        repository.setPremium(false);
        assertTrue(viewModel.hasIdToken());
        assertEquals("Anna", repository.getUserName());
        assertEquals("t0k3n", repository.getIdToken());
        // Still locked: trial starts alone do not unlock while premium is false.
        assertFalse(repository.isUnlocked());
        assertEquals(5, repository.getRemainingCount());

        // One trial start used, as ClickDispatcher does; then the server confirms premium.
        repository.putInt("premiumtest", Math.max(repository.getPremiumTestCount() - 1, 0));
        assertEquals(4, repository.getRemainingDays());
        repository.setPremium(true);
        assertTrue(repository.isPremium());
        assertTrue(repository.isUnlocked());
        // setPremium writes "premium" to the same "oculomotorius" preferences file the other tests
        // read.
        assertTrue(activity.getSharedPreferences(activity.getPackageName() + "oculomotorius", 0).getBoolean("premium", false));
    }
}
