/*
 * Stores a link under each of six preference keys, opens the social fragment in SettingsHost and
 * clicks each card, expecting a VIEW intent with the stored link.
 */
package com.dalvelix.medat2go;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The social screen (SocialFragment): each of its six cards opens the link the round call stored. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {

    @Test
    public void eachCardOpensItsStoredLink() {
        Application app = RuntimeEnvironment.getApplication();
        // Each pair is a preference key and the link stored under it, in the same order as ids
        // below, so card i must open cards[i][1].
        String[][] cards = {{"dicdkey", "https://discord.com/"}, {"instakey", "https://www.instagram.com/"},
                {"nlkey", "https://example.org/newsletter"}, {"tiktokkey", "https://www.tiktok.com/"},
                {"wakey", "https://www.whatsapp.com/"}, {"ytkey", "https://www.youtube.com/"}};
        int[] ids = {R.id.social_discord_card, R.id.social_insta_card, R.id.social_newsletter_card,
                R.id.social_tiktok_card, R.id.social_whatsapp_card, R.id.social_youtube_card};
        // The editor is committed before the fragment opens, so the cards see these values when
        // they are created.
        android.content.SharedPreferences.Editor editor = app.getSharedPreferences(app.getPackageName() + "oculomotorius", 0).edit();
        for (String[] card : cards) editor.putString(card[0], card[1]);
        editor.commit();

        SettingsHost host = SettingsHost.open(R.id.socialFragment);
        for (int i = 0; i < ids.length; i++) {
            host.findViewById(ids[i]).performClick();
            // getNextStartedActivity removes the recorded intent, so each round sees only the
            // intent its own click started.
            Intent started = shadowOf(host).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(cards[i][1], started.getDataString());
        }
    }
}
