/*
 * MediatorLiveData that merges other question sources and wraps each value it sets in a
 * PendingValue.
 */
package app.quiz2;

import android.os.Looper;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionLiveData extends androidx.lifecycle.MediatorLiveData {
    public final void observeQuestion(QuestionLiveData liveData, ValueObserver callback) {
        QuestResultHandler wrappedCallback = new QuestResultHandler(callback, 1, this);
        addSource(liveData, new ObserverAdapter(wrappedCallback, 2));
    }

    public final void observeLatest(androidx.lifecycle.LifecycleOwner owner, ResultCallback callback) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Clearing to null first means the new observer is not handed an earlier value. setValue
        // requires the main thread, so this method does too.
        setValue(null);
        observe(owner, new ObserverDispatch(0, callback));
    }

    // Sets the value directly on the main thread, posts it from any other thread
    public final void setValueSafely(Object value) {
        Looper currentLooper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        if (Intrinsics.areEqual(currentLooper, mainLooper)) {
            setValue(new PendingValue(value));
        } else {
            // postValue keeps only the latest pending value, so several posts made before the main
            // thread runs deliver only the last one.
            postValue(new PendingValue(value));
        }
    }
}
