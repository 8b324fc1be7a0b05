package app.quiz2;

import android.app.Application;

import com.dalvelix.medat2go.APIResponse;

import java.io.IOException;

import app.cards.CardFace;

/**
 * Holds responses for observers: resultData gets Boolean answers and userData gets User answers.
 */
public final class DataViewModel extends androidx.lifecycle.a_2 {
    public final androidx.lifecycle.MediatorLiveData resultData = new androidx.lifecycle.MediatorLiveData();
    public final CardFace storage;
    public final androidx.lifecycle.MediatorLiveData sessionData = new androidx.lifecycle.MediatorLiveData();
    public final androidx.lifecycle.MediatorLiveData userData = new androidx.lifecycle.MediatorLiveData();
    public String selectedTopic;

    public DataViewModel(Application application) throws IOException {
        super(application);
        L3.h_2.f(application, "mApplication");
        new androidx.lifecycle.MediatorLiveData();
        // storage is built from the application, not an activity.
        this.storage = new CardFace(application);
    }


    /**
     * POST `login` with the e-mail alone (ApiSyncCallback kind 1 stores a returned token, nick, e-mail and
     * premium); the User answer reaches userData.
     */
    public void login(String email) {
        userData.setValue(new APIResponse<>(LoadState.LOADING, null));
        androidx.lifecycle.MutableLiveData answer = new androidx.lifecycle.MutableLiveData();
        storage.api.login(ApiService.ACCESSCODE, "login", email, "").x(new ApiSyncCallback(answer, storage, 1));
        userData.addSource(answer, new ResponseCallback(this, answer, 1)::i);
    }

    /** POST `changenick` (ApiSyncCallback's default kind stores the nick); the Boolean reaches resultData. */
    public void changeNick(String nick) {
        resultData.setValue(new APIResponse<>(LoadState.LOADING, null));
        androidx.lifecycle.MutableLiveData answer = new androidx.lifecycle.MutableLiveData();
        storage.api.changeNickname(ApiService.ACCESSCODE, "changenick", storage.getIdToken(), nick).x(new ApiSyncCallback(answer, storage, 3));
        resultData.addSource(answer, new ResponseCallback(this, answer, 0)::i);
    }
}
