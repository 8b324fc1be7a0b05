package app.quiz2;

import com.dalvelix.medat2go.Arch;
import com.dalvelix.medat2go.Chx;
import com.dalvelix.medat2go.ChxStart;
import com.dalvelix.medat2go.MyHighscores;
import com.dalvelix.medat2go.QuestInfo;
import com.dalvelix.medat2go.QuestResult;
import com.dalvelix.medat2go.Ranking;
import com.dalvelix.medat2go.RoundCall;
import com.dalvelix.medat2go.Success;
import com.dalvelix.medat2go.SuccessPosted;
import com.dalvelix.medat2go.Sync;
import com.dalvelix.medat2go.User;

import java.util.List;

/**
 * Every call goes to the same path "api.php" and carries accesscode. The server tells requests
 * apart only by the action field, so the action passed must match the method.
 */
public interface ApiService {
    /** The accesscode every call sends. */
    String ACCESSCODE = "6Mrby1G1oVUBZRhaj386sFqgEhKkoiDjTNf6OwdJsTxBMUqsoN1TuO5CKOs1nfrVUvcr1KTOdUj6W251uDoj61iLU7dLxLVz1HHia0xFWxpSTaSrskuIAi3tdkRFXtWXdwDQL6L39GblthGfDNZlUBySEf9BAFsPrRjm8JKWGOOcsq4qzAJvOufySeiLeq885vWSl0Dr8fkl1ox2Osa6NCEpsgb2XdKZZIY4yZlLompReixBG4m7HxzpV0eeQHj6";

    @C4.e_2
    @C4.o_2("api.php")
    A4.c<Sync> sync(
            @C4.c("accesscode") String accesscode,
            @C4.c("action") String action,
            @C4.c("auth") String auth
    );

    @C4.e_2
    @C4.o_2("api.php")
    A4.c<Success> postPoints(
            @C4.c("accesscode") String accesscode,
            @C4.c("action") String action,
            @C4.c("auth") String auth,
            @C4.c("mode") String mode,
            @C4.c("points") int points
    );

    @C4.e_2
    @C4.o_2("api.php")
    A4.c<Success> checkAuth(
            @C4.c("accesscode") String accesscode,
            @C4.c("action") String action,
            @C4.c("auth") String auth
    );

    @C4.e_2
    @C4.o_2("api.php")
    A4.c<Arch> getArchive(
            @C4.c("accesscode") String accesscode,
            @C4.c("action") String action
    );

    @C4.e_2
    @C4.o_2("api.php")
    A4.c<Chx> getChallenge(
            @C4.c("accesscode") String accesscode,
            @C4.c("action") String action,
            @C4.c("auth") String auth
    );

    @C4.e_2
    @C4.o_2("api.php")
    A4.c<MyHighscores> getHighscores(
            @C4.c("accesscode") String accesscode,
            @C4.c("action") String action,
            @C4.c("auth") String auth
    );

    @C4.e_2
    @C4.o_2("api.php")
    A4.c<QuestInfo> getQuestInfo(
            @C4.c("accesscode") String accesscode,
            @C4.c("action") String action,
            @C4.c("quest") String quest
    );

    @C4.e_2
    @C4.o_2("api.php")
    A4.c<Ranking> getRanking(
            @C4.c("accesscode") String accesscode,
            @C4.c("action") String action
    );

    /**
     * login sends email and pw, whereas restoreSession sends email with the stored auth value in
     * place of a password.
     */
    @C4.e_2
    @C4.o_2("api.php")
    A4.c<User> login(
            @C4.c("accesscode") String accesscode,
            @C4.c("action") String action,
            @C4.c("email") String email,
            @C4.c("pw") String pw
    );

    @C4.e_2
    @C4.o_2("api.php")
    A4.c<SuccessPosted> changeNickname(
            @C4.c("accesscode") String accesscode,
            @C4.c("action") String action,
            @C4.c("auth") String auth,
            @C4.c("newnick") String newnick
    );

    @C4.e_2
    @C4.o_2("api.php")
    A4.c<User> restoreSession(
            @C4.c("accesscode") String accesscode,
            @C4.c("action") String action,
            @C4.c("email") String email,
            @C4.c("auth") String auth
    );

    /**
     * All answers are bound under the one key "answers[]".
     */
    @C4.e_2
    @C4.o_2("api.php")
    A4.c<QuestResult> submitAnswers(
            @C4.c("accesscode") String accesscode,
            @C4.c("action") String action,
            @C4.c("quest") String quest,
            @C4.c("answers[]") List<String> answers
    );

    /**
     * os and sync are sent as plain strings, as in verifyPurchase.
     */
    @C4.e_2
    @C4.o_2("api.php")
    A4.c<RoundCall> startRound(
            @C4.c("accesscode") String accesscode,
            @C4.c("action") String action,
            @C4.c("auth") String auth,
            @C4.c("os") String os,
            @C4.c("sync") String sync
    );

    @C4.e_2
    @C4.w_2
    @C4.o_2("api.php")
    A4.c<i4.K_2> fetchResource(
            @C4.c("accesscode") String accesscode,
            @C4.c("action") String action,
            @C4.c("auth") String auth
    );

    /**
     * start is a boxed Boolean, so a caller can pass null.
     */
    @C4.e_2
    @C4.o_2("api.php")
    A4.c<ChxStart> startChallenge(
            @C4.c("accesscode") String accesscode,
            @C4.c("action") String action,
            @C4.c("auth") String auth,
            @C4.c("start") Boolean start
    );

    /**
     * Unlike postPoints, this sends a month string and no mode field.
     */
    @C4.e_2
    @C4.o_2("api.php")
    A4.c<Success> postMonthlyPoints(
            @C4.c("accesscode") String accesscode,
            @C4.c("action") String action,
            @C4.c("auth") String auth,
            @C4.c("points") int points,
            @C4.c("month") String month
    );

    @C4.e_2
    @C4.o_2("api.php")
    A4.c<Success> verifyPurchase(
            @C4.c("accesscode") String accesscode,
            @C4.c("action") String action,
            @C4.c("auth") String auth,
            @C4.c("os") String os,
            @C4.c("receipt") String receipt
    );
}
