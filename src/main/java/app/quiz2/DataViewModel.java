package app.quiz2;

import android.app.Application;

import com.dalvelix.medat2go.APIResponse;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds responses for observers: resultData gets Boolean answers and userData gets User answers.
 */
public final class DataViewModel extends androidx.lifecycle.ApplicationViewModel {
    public final androidx.lifecycle.B_2 resultData = new androidx.lifecycle.B_2();
    public final Repository repository;
    public final androidx.lifecycle.B_2 sessionData = new androidx.lifecycle.B_2();
    public final androidx.lifecycle.B_2 userData = new androidx.lifecycle.B_2();
    public String selectedTopic;

    public DataViewModel(Application application) throws IOException {
        super(application);
        Intrinsics.checkNotNullParameter(application, "mApplication");
        // repository is built from the application, not an activity.
        this.repository = new Repository(application);
    }


    /**
     * POST `login` with the e-mail alone (ApiSyncCallback kind 1 stores a returned token, nick, e-mail and
     * premium); the User answer reaches userData.
     */
    public void login(String email) {
        userData.k(new APIResponse<>(LoadState.LOADING, null));
        androidx.lifecycle.C_2 answer = new androidx.lifecycle.C_2();
        repository.apiService.login(ApiService.ACCESSCODE, "login", email, "").enqueue(new ApiSyncCallback(answer, repository, 1));
        userData.l(answer, new ResponseCallback(this, answer, 1)::invoke);
    }

    /** POST `changenick` (ApiSyncCallback's default kind stores the nick); the Boolean reaches resultData. */
    public void changeNick(String nick) {
        resultData.k(new APIResponse<>(LoadState.LOADING, null));
        androidx.lifecycle.C_2 answer = new androidx.lifecycle.C_2();
        repository.apiService.changeNickname(ApiService.ACCESSCODE, "changenick", repository.getIdToken(), nick).enqueue(new ApiSyncCallback(answer, repository, 3));
        resultData.l(answer, new ResponseCallback(this, answer, 0)::invoke);
    }
}
