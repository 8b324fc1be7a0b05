package sync;

import android.app.Application;
import android.content.Intent;

import app.cards.CardFace;
import app.quiz2.DatabaseDownloadCoroutine;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Answer of getdb (kind 5): a body is handed to DatabaseDownloadCoroutine on the IO dispatcher, which
 * replaces the question database and stores version; a failed or empty answer leaves the database and its
 * version as they are (the next round call asks again) and hides the hint that the round call showed.
 */
public final class DatabaseCallback implements Callback {
    public final CardFace repository;
    public final int version;
    public final int kind;

    public DatabaseCallback(CardFace repository, int version, int kind) {
        this.repository = repository;
        this.version = version;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful() && response.body() != null) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DatabaseDownloadCoroutine(repository, version, response, null));
        } else {
            hideHint();
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        hideHint();
    }

    private void hideHint() {
        Application application = repository.application;
        application.sendBroadcast(new Intent(application.getPackageName() + "database").putExtra("show", false));
    }
}
