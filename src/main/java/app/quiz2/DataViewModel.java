package app.quiz2;

import android.app.Application;

import java.io.IOException;

import ui.cards.CardFace;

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

}
