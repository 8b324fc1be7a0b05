package app.quiz2;

import android.app.Application;

import com.dalvelix.medat2go.APIResponse;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds responses for observers: resultData gets Boolean answers and userData gets User answers.
 */
public final class DataViewModel extends androidx.lifecycle.ApplicationViewModel {
    public final androidx.lifecycle.MediatorLiveData resultData = new androidx.lifecycle.MediatorLiveData();
    public final Repository repository;
    public final androidx.lifecycle.MediatorLiveData sessionData = new androidx.lifecycle.MediatorLiveData();
    public final androidx.lifecycle.MediatorLiveData userData = new androidx.lifecycle.MediatorLiveData();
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
        userData.setValue(new APIResponse<>(LoadState.LOADING, null));
        androidx.lifecycle.MutableLiveData answer = new androidx.lifecycle.MutableLiveData();
        repository.apiService.login(ApiService.ACCESSCODE, "login", email, "").enqueue(new ApiSyncCallback(answer, repository, 1));
        userData.addSource(answer, new ResponseCallback(this, answer, 1)::invoke);
    }

    /** POST `changenick` (ApiSyncCallback's default kind stores the nick); the Boolean reaches resultData. */
    public void changeNick(String nick) {
        resultData.setValue(new APIResponse<>(LoadState.LOADING, null));
        androidx.lifecycle.MutableLiveData answer = new androidx.lifecycle.MutableLiveData();
        repository.apiService.changeNickname(ApiService.ACCESSCODE, "changenick", repository.getIdToken(), nick).enqueue(new ApiSyncCallback(answer, repository, 3));
        resultData.addSource(answer, new ResponseCallback(this, answer, 0)::invoke);
    }
}
