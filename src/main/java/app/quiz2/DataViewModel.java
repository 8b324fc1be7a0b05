package app.quiz2;

import android.app.Application;

import java.io.IOException;

import ui.cards.CardFace;

/**
 * Holds responses for observers: resultData gets Boolean answers and userData gets User answers.
 */
public final class DataViewModel extends androidx.lifecycle.a_2 {
    public final androidx.lifecycle.B_2 resultData = new androidx.lifecycle.B_2();
    public final CardFace storage;
    public final androidx.lifecycle.B_2 sessionData = new androidx.lifecycle.B_2();
    public final androidx.lifecycle.B_2 userData = new androidx.lifecycle.B_2();
    public String selectedTopic;

    public DataViewModel(Application application) throws IOException {
        super(application);
        L3.h_2.f(application, "mApplication");
        new androidx.lifecycle.B_2();
        // storage is built from the application, not an activity.
        this.storage = new CardFace(application);
    }

}
