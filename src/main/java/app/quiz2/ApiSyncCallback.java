/*
 * Handles Retrofit results for four response types, chosen by kind, and turns each into a value
 * posted to liveData while saving parts of it through the Repository. Kind 0 records when a
 * challenge is available, kind 1 stores login details, kind 2 syncs account data into an
 * UpdateInfo and may start a question database download, and any other kind stores a posted nick.
 * The body is cast to the type its kind expects, so the callback must be paired with a call of
 * that type. Failures and unsuccessful responses post null for every kind.
 */
package app.quiz2;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.dalvelix.medat2go.ChxStart;
import com.dalvelix.medat2go.RoundCall;
import com.dalvelix.medat2go.SuccessPosted;
import com.dalvelix.medat2go.User;

import java.time.Instant;
import java.time.ZoneId;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

public final class ApiSyncCallback<T> implements Callback<T> {
    /**
     * Picks the switch branch in both methods; a kind that does not match the call's body type
     * fails with a ClassCastException on the first successful response.
     */
    public final int kind;
    public final androidx.lifecycle.MutableLiveData liveData;
    /**
     * Receives every write this callback makes; kind 2 also reaches its preferences, application
     * and apiService fields directly.
     */
    public final Repository preferences;

    //Constructor
    public ApiSyncCallback(androidx.lifecycle.MutableLiveData mutableLiveData, Repository cardFace, int i) {
        this.kind = i;
        this.liveData = mutableLiveData;
        this.preferences = cardFace;
    }

    //Implementations
    @Override
    public final void onFailure(Call call, Throwable th) {
        // Every kind posts null, so observers cannot tell a failed call from a response the server
        // refused.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                this.liveData.postValue(null);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                this.liveData.postValue(null);
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                if (response.isSuccessful()) {
                    Object body = response.body();
                    // A successful response with no body throws a NullPointerException here
                    // instead of posting null, unlike kind 2, which checks for a null body first.
                    Intrinsics.checkNotNull(body);
                    if (((ChxStart) body).isChallangeAvailable().booleanValue()) {
                        Repository cardFace = this.preferences;
                        Instant now = Instant.now();
                        ZoneId berlin = ZoneId.of("Europe/Berlin");
                        // Stores the current time as epoch seconds; the zone does not change that
                        // count, so it equals the instant's own epoch second. An unavailable
                        // challenge leaves the stored time as it was.
                        cardFace.putLong("lastchxdates", now.atZone(berlin).toEpochSecond());
                    }

                    this.liveData.postValue(body);
                    return;

                } else {
                    this.liveData.postValue(null);
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                if (response.isSuccessful()) {
                    Object body2 = response.body();
                    Intrinsics.checkNotNull(body2);
                    User user = (User) body2;
                    // A null success flag throws here, before anything is stored or posted.
                    if (user.getSuccess().booleanValue()) {
                        String idToken = user.getIdToken();
                        Intrinsics.checkNotNull(idToken);
                        // An empty token skips every write below, yet the body is still posted, so
                        // observers see the response even when nothing was stored.
                        if (idToken.length() != 0) {
                            Repository cardFace2 = this.preferences;
                            String idToken2 = user.getIdToken();
                            Intrinsics.checkNotNull(idToken2);
                            cardFace2.putString("newidtoken", idToken2);
                            String nick = user.getNick();
                            Intrinsics.checkNotNull(nick);
                            cardFace2.putString("nick", nick);
                            String email = user.getEmail();
                            Intrinsics.checkNotNull(email);
                            cardFace2.putString("newemail", email);
                            // premiumtest is reset to the fixed value 5 on each login that carries
                            // a token.
                            cardFace2.putInt("premiumtest", 5);
                            Boolean premium = user.getPremium();
                            L3.h_2.c(premium);
                            cardFace2.setPremium(premium);
                        }
                    }
                    // Posts the whole User, whatever getSuccess returned.
                    this.liveData.postValue(body2);
                    return;
                } else {
                    this.liveData.postValue(null);
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                // Unlike kinds 0 and 1, a successful response without a body posts null, so
                // roundCall below is never null and its null checks always pass the first operand.
                if (!response.isSuccessful() || response.body() == null) {
                    this.liveData.postValue(null);
                    return;
                }
                // A missing Boolean falls back: available to false, premium to true, auth to false.
                RoundCall roundCall = (RoundCall) response.body();

                Boolean available = false;
                if (roundCall != null && (available = roundCall.getAvailable()) == null) {
                    available = false;
                }
                boolean booleanValue = available;
                boolean boolean1 = false;
                Repository cardFace3 = this.preferences;
                if (cardFace3.isPremium()) {
                    Boolean bool2 = Boolean.TRUE;
                    if (roundCall != null && (bool2 = roundCall.getPremium()) == null) {
                        bool2 = Boolean.TRUE;
                    }
                    // The flag is set only when the stored premium flag is true and the server
                    // reports premium as false; for example, stored premium with server false
                    // gives true, while a missing server value falls back to true and keeps the
                    // flag false.
                    if (!bool2) {
                        boolean1 = true;
                    }
                }
                Boolean bool3 = false;
                if (roundCall != null && (bool3 = roundCall.getAuth()) == null) {
                    bool3 = false;
                }
                // The third argument is the inverse of auth, so a missing auth yields true.
                UpdateInfo updateInfo = new UpdateInfo(booleanValue, boolean1, !bool3);
                Boolean auth = false;
                if (roundCall != null && (auth = roundCall.getAuth()) == null) {
                    auth = false;
                }
                // getAuth is read a second time; a true value here means roundCall is non-null,
                // which the unguarded calls below depend on.
                if (auth) {
                    Boolean bool5 = roundCall.getPremium();
                    if (bool5 == null) {
                        bool5 = false;
                    }
                    // Here a missing premium means false, the opposite of the true fallback used
                    // for UpdateInfo above.
                    cardFace3.setPremium(bool5);
                    Boolean bool6 = roundCall.getOne();
                    if (bool6 == null) {
                        bool6 = false;
                    }
                    cardFace3.putBoolean("onekey", bool6);
                    // Missing strings are stored as empty text and a missing streak as 0, so each
                    // of these keys is overwritten on every authorised sync.
                    cardFace3.putString("newemail", roundCall.getEmail() != null ? roundCall.getEmail() : "");
                    cardFace3.putString("dicdkey", roundCall.getDiscord() != null ? roundCall.getDiscord() : "");
                    cardFace3.putString("ytkey", roundCall.getYt() != null ? roundCall.getYt() : "");
                    cardFace3.putString("wakey", roundCall.getWhatsapp() != null ? roundCall.getWhatsapp() : "");
                    cardFace3.putString("instakey", roundCall.getInsta() != null ? roundCall.getInsta() : "");
                    cardFace3.putString("nlkey", roundCall.getNewsletter() != null ? roundCall.getNewsletter() : "");
                    cardFace3.putString("tiktokkey", roundCall.getTiktok() != null ? roundCall.getTiktok() : "");
                    cardFace3.putInt("streakdays", roundCall.getStreak() != null ? roundCall.getStreak() : 0);
                    final int databaseVersion = roundCall.getDatabase() != null ? roundCall.getDatabase() : 0;
                    // With no stored databaseversion, the default 90 is compared: a server value
                    // of 95 starts a download, while a missing server value becomes 0 and never
                    // does.
                    if (((SharedPreferences) cardFace3.preferences).getInt("databaseversion", 90) < databaseVersion) {
                        Log.d("sync", "db download");
                        Application application = (Application) cardFace3.application;
                        String action = application.getPackageName() + "database";
                        Intent intent = new Intent(action);
                        intent.putExtra("show", true);
                        // The broadcast on package name plus "database" with show true is paired
                        // with the show false broadcast that DatabaseDownloadCoroutine sends after
                        // the restore.
                        application.sendBroadcast(intent);
                        String idToken = cardFace3.getIdToken();
                        ApiService service = (ApiService) cardFace3.apiService;
                        // The request runs asynchronously with the stored token, and
                        // databaseversion is not updated here, so a sync that arrives before the
                        // download completes still compares against the old value and can start
                        // another download.
                        service.fetchResource("6Mrby1G1oVUBZRhaj386sFqgEhKkoiDjTNf6OwdJsTxBMUqsoN1TuO5CKOs1nfrVUvcr1KTOdUj6W251uDoj61iLU7dLxLVz1HHia0xFWxpSTaSrskuIAi3tdkRFXtWXdwDQL6L39GblthGfDNZlUBySEf9BAFsPrRjm8JKWGOOcsq4qzAJvOufySeiLeq885vWSl0Dr8fkl1ox2Osa6NCEpsgb2XdKZZIY4yZlLompReixBG4m7HxzpV0eeQHj6", "getdb", idToken).enqueue(new DatabaseDownloadCallback(cardFace3, databaseVersion, 5));

                    }
                } else {
                    ((SharedPreferences) cardFace3.preferences).edit().clear().apply();
                }
                // Both values are written on both paths, after any clear, so a clear never removes
                // them. A value the server leaves out is not written.
                Integer version = roundCall != null ? roundCall.getVersion() : null;
                if (version != null) {
                    cardFace3.putInt("minappversion", version);
                }
                Long next = roundCall != null ? roundCall.getNext() : null;
                if (next != null) {
                    cardFace3.putLong("nextmedat", next);
                }
                // Observers get the UpdateInfo built before the writes, not the RoundCall body.
                this.liveData.postValue(updateInfo);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                if (response.isSuccessful()) {
                    Object body3 = response.body();
                    Intrinsics.checkNotNull(body3);
                    SuccessPosted successPosted = (SuccessPosted) body3;
                    // A false success stores nothing; a null success flag throws here instead.
                    if (successPosted.getSuccess().booleanValue()) {
                        String posted = successPosted.getPosted();
                        Intrinsics.checkNotNull(posted);
                        this.preferences.putString("nick", posted);
                    }
                    // Posts only the success flag, so observers of this kind receive a Boolean
                    // rather than the body.
                    this.liveData.postValue(successPosted.getSuccess());
                    return;
                }
                this.liveData.postValue(null);
                return;
        }
    }
}
