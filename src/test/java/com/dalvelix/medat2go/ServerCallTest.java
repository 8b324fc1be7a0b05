package com.dalvelix.medat2go;

import static com.dalvelix.medat2go.StandInServer.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;

import org.junit.ClassRule;
import org.junit.rules.ExternalResource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.quiz2.ApiService;
import com.google.gson.Gson;
import net.RetrofitBuilder;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Calls through the app's own client (ApiService built as the app builds it, base URL from the setting server_url)
 * to the stand-in server, started here on the setting's port 8765.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerCallTest {
    @ClassRule
    public static final ExternalResource SERVER = StandInServer.rule();

    @Test
    public void loginOfANewAccountThenItsPointsShowInTheRanking() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RetrofitBuilder builder = new RetrofitBuilder();
        builder.baseUrl(app);
        // Without this converter the bodies could not be parsed into User, Ranking and the other
        // types that the casts expect.
        builder.converterFactories().add(GsonConverterFactory.create(new Gson()));
        ApiService api = builder.build().create(ApiService.class);

        String email = "neu" + System.nanoTime() + "@example.org";
        User user = (User) answer(api.login(ApiService.ACCESSCODE, "login", email, "geheim"));
        assertTrue(user.getSuccess());
        assertTrue(user.getIdToken().length() > 0);
        assertEquals(false, user.getPremium());
        // The modulo keeps at most five digits after the prefix; for example, a nanoTime of
        // 123456789 gives Tester56789.
        String nick = "Tester" + System.nanoTime() % 100000;
        SuccessPosted posted = (SuccessPosted) answer(api.changeNickname(ApiService.ACCESSCODE, "changenick", user.getIdToken(), nick));
        assertTrue(posted.getSuccess());

        // The score is posted in mode die with 17. The ranking must show the same 17 in both the
        // die list and the total list, and the own highscores must report rank 1.
        Success success = (Success) answer(api.postPoints(ApiService.ACCESSCODE, "postpoints", user.getIdToken(), "die", 17));
        assertTrue(success.getSuccess());

        Ranking ranking = (Ranking) answer(api.getRanking(ApiService.ACCESSCODE, "geths"));
        Rank own = find(ranking.getDie(), nick);
        assertEquals(Integer.valueOf(17), own.getScore());
        assertEquals(Integer.valueOf(17), find(ranking.getTotal(), nick).getScore());
        MyHighscores mine = (MyHighscores) answer(api.getHighscores(ApiService.ACCESSCODE, "myhs", user.getIdToken()));
        assertEquals(Integer.valueOf(17), mine.getDie());
        assertEquals(Integer.valueOf(1), mine.getDierank());
    }

    @Test
    public void challengeAnswerReadsAvailableUnderItsOwnName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RetrofitBuilder builder = new RetrofitBuilder();
        builder.baseUrl(app);
        builder.converterFactories().add(GsonConverterFactory.create(new Gson()));
        ApiService api = builder.build().create(ApiService.class);

        User user = (User) answer(api.login(ApiService.ACCESSCODE, "login", "chx" + System.nanoTime() + "@example.org", "pw"));
        // Starting with true is expected to report the challenge as available, and a later fetch
        // with the same token must report it as no longer available.
        ChxStart start = (ChxStart) answer(api.startChallenge(ApiService.ACCESSCODE, "chx", user.getIdToken(), true));
        assertEquals(Boolean.TRUE, start.isChallangeAvailable());
        Chx again = (Chx) answer(api.getChallenge(ApiService.ACCESSCODE, "chx", user.getIdToken()));
        assertEquals(Boolean.FALSE, again.getAvailable());
    }

    @Test
    public void bookPlusAnswersGoAsOneListAndComeBackCorrected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RetrofitBuilder builder = new RetrofitBuilder();
        builder.baseUrl(app);
        builder.converterFactories().add(GsonConverterFactory.create(new Gson()));
        ApiService api = builder.build().create(ApiService.class);

        QuestInfo info = (QuestInfo) answer(api.getQuestInfo(ApiService.ACCESSCODE, "bookplus", "1"));
        assertEquals(Integer.valueOf(3), info.getCount());
        // Three answers go as one list for set 1. The server returns the corrected list, where
        // only the second entry changes, and 2 of 3 correct is formatted as 66%, so the percentage
        // is cut off, not rounded.
        QuestResult result = (QuestResult) answer(api.submitAnswers(ApiService.ACCESSCODE, "bookplus", "1", List.of("ACE", "B", "AC")));
        assertEquals(List.of("ACE", "ace", "AC"), result.getCorrected());
        assertEquals("66%", result.percCorrectFormat());
    }

    /**
     * A linear search by nickname. A miss throws an AssertionError that names the nick and the
     * list size, so the failure is reported here and not as a later NullPointerException.
     */
    private static Rank find(List<Rank> ranks, String nick) {
        for (Rank rank : ranks) {
            if (nick.equals(rank.getNick())) return rank;
        }
        throw new AssertionError(nick + " not in " + ranks.size() + " ranks");
    }
}
