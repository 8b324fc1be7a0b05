/*
 * Declares the Retrofit client for one endpoint: each method POSTs a form-encoded body to api.php,
 * resolved against the base URL the Retrofit instance was built with. The action field chooses the
 * operation on the server. ACCESSCODE is meant to be passed as the first field of every request,
 * and twelve of the seventeen calls also carry an auth field. Each method returns an unstarted
 * Call that the caller must enqueue or execute. Calls typed Call<Success> can be enqueued with
 * ApiResultCallback to complete a worker's future.
 */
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

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Streaming;

/**
 * Retrofit generates the implementation from these annotations at runtime; the interface holds no
 * logic.
 */
public interface ApiService {
    /** The accesscode every call sends. */
    String ACCESSCODE = "6Mrby1G1oVUBZRhaj386sFqgEhKkoiDjTNf6OwdJsTxBMUqsoN1TuO5CKOs1nfrVUvcr1KTOdUj6W251uDoj61iLU7dLxLVz1HHia0xFWxpSTaSrskuIAi3tdkRFXtWXdwDQL6L39GblthGfDNZlUBySEf9BAFsPrRjm8JKWGOOcsq4qzAJvOufySeiLeq885vWSl0Dr8fkl1ox2Osa6NCEpsgb2XdKZZIY4yZlLompReixBG4m7HxzpV0eeQHj6";

    @FormUrlEncoded
    @POST("api.php")
    Call<Sync> sync(
            @Field("accesscode") String accesscode,
            @Field("action") String action,
            @Field("auth") String auth
    );

    /**
     * points is an int, so it goes out as its decimal text. For example, 120 is sent as
     * points=120.
     */
    @FormUrlEncoded
    @POST("api.php")
    Call<Success> postPoints(
            @Field("accesscode") String accesscode,
            @Field("action") String action,
            @Field("auth") String auth,
            @Field("mode") String mode,
            @Field("points") int points
    );

    @FormUrlEncoded
    @POST("api.php")
    Call<Success> checkAuth(
            @Field("accesscode") String accesscode,
            @Field("action") String action,
            @Field("auth") String auth
    );

    @FormUrlEncoded
    @POST("api.php")
    Call<Arch> getArchive(
            @Field("accesscode") String accesscode,
            @Field("action") String action
    );

    @FormUrlEncoded
    @POST("api.php")
    Call<Chx> getChallenge(
            @Field("accesscode") String accesscode,
            @Field("action") String action,
            @Field("auth") String auth
    );

    @FormUrlEncoded
    @POST("api.php")
    Call<MyHighscores> getHighscores(
            @Field("accesscode") String accesscode,
            @Field("action") String action,
            @Field("auth") String auth
    );

    @FormUrlEncoded
    @POST("api.php")
    Call<QuestInfo> getQuestInfo(
            @Field("accesscode") String accesscode,
            @Field("action") String action,
            @Field("quest") String quest
    );

    @FormUrlEncoded
    @POST("api.php")
    Call<Ranking> getRanking(
            @Field("accesscode") String accesscode,
            @Field("action") String action
    );

    /**
     * Unlike restoreSession, which pairs email with auth, this pairs email with pw. Both return a
     * User.
     */
    @FormUrlEncoded
    @POST("api.php")
    Call<User> login(
            @Field("accesscode") String accesscode,
            @Field("action") String action,
            @Field("email") String email,
            @Field("pw") String pw
    );

    @FormUrlEncoded
    @POST("api.php")
    Call<SuccessPosted> changeNickname(
            @Field("accesscode") String accesscode,
            @Field("action") String action,
            @Field("auth") String auth,
            @Field("newnick") String newnick
    );

    @FormUrlEncoded
    @POST("api.php")
    Call<User> restoreSession(
            @Field("accesscode") String accesscode,
            @Field("action") String action,
            @Field("email") String email,
            @Field("auth") String auth
    );

    @FormUrlEncoded
    @POST("api.php")
    Call<QuestResult> submitAnswers(
            @Field("accesscode") String accesscode,
            @Field("action") String action,
            @Field("quest") String quest,
            @Field("answers[]") List<String> answers
    );

    @FormUrlEncoded
    @POST("api.php")
    Call<RoundCall> startRound(
            @Field("accesscode") String accesscode,
            @Field("action") String action,
            @Field("auth") String auth,
            @Field("os") String os,
            @Field("sync") String sync
    );

    @FormUrlEncoded
    @Streaming
    @POST("api.php")
    Call<ResponseBody> fetchResource(
            @Field("accesscode") String accesscode,
            @Field("action") String action,
            @Field("auth") String auth
    );

    /**
     * start is a boxed Boolean sent as true or false; passing null drops the field from the body.
     */
    @FormUrlEncoded
    @POST("api.php")
    Call<ChxStart> startChallenge(
            @Field("accesscode") String accesscode,
            @Field("action") String action,
            @Field("auth") String auth,
            @Field("start") Boolean start
    );

    /**
     * Unlike postPoints, this sends a month field and no mode field.
     */
    @FormUrlEncoded
    @POST("api.php")
    Call<Success> postMonthlyPoints(
            @Field("accesscode") String accesscode,
            @Field("action") String action,
            @Field("auth") String auth,
            @Field("points") int points,
            @Field("month") String month
    );

    @FormUrlEncoded
    @POST("api.php")
    Call<Success> verifyPurchase(
            @Field("accesscode") String accesscode,
            @Field("action") String action,
            @Field("auth") String auth,
            @Field("os") String os,
            @Field("receipt") String receipt
    );
}
