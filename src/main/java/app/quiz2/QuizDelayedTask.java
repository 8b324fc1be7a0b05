/*
 * Two-step task that calls QuizActivity.startProgress with the stored value on the main thread.
 * Kind 0 posts a kind 1 copy of itself to the activity's main looper, and kind 1 makes the call.
 */
package app.quiz2;

import android.os.Handler;

import com.dalvelix.medat2go.QuizActivity;
import kotlin.jvm.internal.Intrinsics;

public final class QuizDelayedTask implements Runnable {
    public final int action;
    public final QuizActivity activity;
    public final Integer value;

    public QuizDelayedTask(QuizActivity activity, Integer value, int kind) {
        this.action = kind;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Re-post onto the main thread
                Handler handler = new Handler(this.activity.getMainLooper());
                Runnable runnable = new QuizDelayedTask(this.activity, this.value, 1);
                handler.post(runnable);
                return;
            default:
                // The value must be non-null here; a null value throws before startProgress is
                // reached.
                Intrinsics.checkNotNull(this.value);
                int progress = value.intValue();
                this.activity.startProgress(progress);
        }
    }
}
