/*
 * Keeps the flashcard currently shown for a subject and topic. loadKarte fetches it through
 * Repository and stores it in currentKarte. refresh can first write that card back, then reloads
 * and raises refreshCount, which refreshLiveData carries to observers as a signal to read
 * currentKarte again.
 */
package app.quiz2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.io.IOException;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class KarteViewModel extends AndroidViewModel {
    public Flashcard4 currentKarte;
    public boolean filterSet;
    public boolean flipPending;
    public final androidx.lifecycle.MediatorLiveData refreshLiveData;
    public int refreshCount;
    public final Repository repository;
    public String subject;
    public String topic;

    public KarteViewModel(Application application) throws IOException {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.repository = new Repository(application);
        this.subject = "";
        androidx.lifecycle.MediatorLiveData liveData = new androidx.lifecycle.MediatorLiveData();
        // The live data starts at 0, the initial refreshCount.
        liveData.setValue(this.refreshCount);
        this.refreshLiveData = liveData;
    }

    public final void loadKarte(String fach, String category, Integer cardId) {
        try {
            Intrinsics.checkNotNullParameter(fach, "fach");
            this.subject = fach;
            this.topic = category;
            if (cardId != null) {
                // filterSet only ever turns on. A later call with a null cardId leaves it as it was.
                this.filterSet = true;
            }
            Repository repository = this.repository;
            repository.getClass();
            // The lookup runs on a new single-thread executor while the caller blocks on get(), so
            // loadKarte returns only with a card in hand. A failure arrives as the
            // ExecutionException from get() and is rethrown by sneakyThrow.
            Object card = Executors.newSingleThreadExecutor().submit(new ListCallable(repository, fach, category, cardId, 1)).get();
            Intrinsics.checkNotNullExpressionValue(card, "get(...)");
            this.currentKarte = (Flashcard4) card;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * saveCurrent needs loadKarte to have run first. Otherwise currentKarte is null and the call
     * ends at Intrinsics.throwUninitializedPropertyAccessException.
     */
    public final void refresh(boolean saveCurrent) {
        if (saveCurrent) {
            Flashcard4 flashcard4 = this.currentKarte;
            if (flashcard4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentKarte");
                throw null;
            }
            Repository repository = this.repository;
            repository.getClass();
            // join() waits for the write to finish, so the reload below starts only after it.
            java.util.concurrent.CompletableFuture.runAsync(() -> new ReplaceItemsTransaction(repository, flashcard4, null).invokeSuspend(Unit.INSTANCE)).join();
        }
        // Reloads with the stored subject and topic but no card id.
        loadKarte(this.subject, this.topic, null);
        // The count rises by one per refresh, from 0 to 1 on the first. postValue may be called
        // from any thread.
        int i = this.refreshCount + 1;
        this.refreshCount = i;
        this.refreshLiveData.postValue(Integer.valueOf(i));
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
