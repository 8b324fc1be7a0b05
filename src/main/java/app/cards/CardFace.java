package app.cards;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import app.quiz2.ApiService;
import app.quiz2.DbCallable;
import com.dalvelix.medat2go.Allergieausweis;
import com.dalvelix.medat2go.QuestionsDatabase;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import net.RetrofitBuilder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's repository: the preferences file "<package>oculomotorius" (as preferences, prefs and
 * sharedPreferences), the question database's DAO and the server's ApiService (as api and apiService).
 * Premium gates read "premium" (set from the server: login, round call, verified purchase); the trial
 * gates read "premiumtest" (5 at login, one less per started Mini-MedAT, endless quiz or restart).
 * The switch "zkey" replaces the Implikationen questions: hidden in the Mini-MedAT list, drawn from
 * other subtests elsewhere.
 */
public final class CardFace {
    public final Application application;
    public final SharedPreferences preferences, prefs, sharedPreferences;
    public final Object dao;
    public final ApiService api, apiService;

    public CardFace(Application application) throws IOException {
        this.application = application;
        preferences = prefs = sharedPreferences = application.getSharedPreferences(application.getPackageName() + "oculomotorius", Context.MODE_PRIVATE);
        dao = QuestionsDatabase.migrationLock.getQuestionsDatabase(application).questionDao();
        RetrofitBuilder builder = new RetrofitBuilder();
        builder.baseUrl(application);
        builder.converterFactories().add(GsonConverterFactory.create(new Gson()));
        api = apiService = builder.build().create(ApiService.class);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void setPremium(boolean premium) {
        putBoolean("premium", premium);
    }

    public boolean isPremium() {
        return preferences.getBoolean("premium", false);
    }

    public boolean isUnlocked() {
        return isPremium();
    }

    public boolean canOpenSubjects() {
        return isPremium();
    }

    /** Mini-MedAT section counts go up to 19 with premium, to 3 without. */
    public boolean hasExtendedLimit() {
        return isPremium();
    }

    /** The trial starts left (Mini-MedAT, endless quiz, restart of a result). */
    public int getPremiumTest() {
        return preferences.getInt("premiumtest", 0);
    }

    public int getPremiumTestCount() {
        return getPremiumTest();
    }

    public int getRemainingCount() {
        return getPremiumTest();
    }

    public int getRemainingDays() {
        return getPremiumTest();
    }

    public boolean isSettingEnabled() {
        return preferences.getBoolean("zkey", false);
    }

    public boolean isRandomModeEnabled() {
        return isSettingEnabled();
    }

    public boolean isSubscribed() {
        return isSettingEnabled();
    }

    public boolean skipsSeventhSlot() {
        return isSettingEnabled();
    }

    public boolean limitsQuizSections() {
        return isSettingEnabled();
    }

    public String getUserName() {
        return preferences.getString("nick", "");
    }

    public String getUsername() {
        return getUserName();
    }

    /** The account's token, sent as auth. */
    public String getIdToken() {
        return preferences.getString("newidtoken", "");
    }

    public String getHash() {
        return getIdToken();
    }

    public String getUserKey() {
        return getIdToken();
    }

    public String getUserId() {
        return getIdToken();
    }

    public String getStoredEmail() {
        return preferences.getString("newemail", "");
    }

    /** The time of the statistics sent with the round call, in seconds since 1970. */
    public int getSecondsElapsed() {
        return (int) Instant.now().getEpochSecond();
    }

    /** Adds a finished quiz's shown and correctly answered questions to the totals. */
    public void saveStatistics(int shown, int correct) {
        preferences.edit().putInt("questionsanswered", preferences.getInt("questionsanswered", 0) + shown)
                .putInt("correctanswers", preferences.getInt("correctanswers", 0) + correct).apply();
    }

    /** The memorised Allergieausweis cards ("amjson", written by QuizActivity). */
    public List<Allergieausweis> getAllergyCards() {
        List<Allergieausweis> cards = new ArrayList<>();
        for (String card : preferences.getStringSet("amjson", Collections.emptySet())) {
            cards.add((Allergieausweis) Json.Default.decodeFromString(SerializersKt.serializer(Allergieausweis.class), card));
        }
        return cards;
    }

    public List<String> getQueryCards() {
        return new ArrayList<>(preferences.getStringSet("amjson", Collections.emptySet()));
    }

    public List<String> getPendingCards() {
        return getQueryCards();
    }

    /** The end of the wait after memorising: "amwait", local time stored as UTC seconds. */
    public LocalDateTime amWaitTime() {
        return LocalDateTime.ofEpochSecond(preferences.getLong("amwait", 0), 0, ZoneOffset.UTC);
    }

    public LocalDateTime getNextQueryTime() {
        return amWaitTime();
    }

    public LocalDateTime getStartTime() {
        return amWaitTime();
    }

    /** The memorised cards are used up: the next Allergieausweis round starts with memorising. */
    public void onAllergyQuizFinished() {
        preferences.edit().remove("amjson").remove("amwait").apply();
    }

    public String firstLinkArgument() {
        return "https://play.google.com/store/apps/details?id=" + application.getPackageName();
    }

    public String secondLinkArgument() {
        return getUserName();
    }

    /** Restores the statistics the server keeps for this account into the database. */
    public void sync(Function0<?> done, Function0<?> failed) {
        api.sync(ApiService.ACCESSCODE, "sync", getIdToken()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful() || response.body() == null) throw new IOException("sync");
                    Executors.newSingleThreadExecutor().submit(new DbCallable(CardFace.this, response, 5)).get();
                } catch (Exception e) {
                    failed.invoke();
                    return;
                }
                done.invoke();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                failed.invoke();
            }
        });
    }

    public void runWithCallbacks(Function0<?> done, Function0<?> failed) {
        sync(done, failed);
    }
}
