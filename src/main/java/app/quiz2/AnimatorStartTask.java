/*
 * A TimerTask whose run() executes on the Timer's own background thread, so it builds a Handler on
 * the main looper of the owner's ErgebnisActivity and posts a DispatchRunnable of kind 6 carrying
 * the animator set to the main thread.
 */
package app.quiz2;

import android.animation.AnimatorSet;
import android.os.Handler;

import com.dalvelix.medat2go.ErgebnisActivity;

import com.dalvelix.medat2go.OwnRanksObserver;
import app.compat.DispatchRunnable;

import java.util.TimerTask;

public final class AnimatorStartTask extends TimerTask {
    public final OwnRanksObserver owner;
    public final AnimatorSet animator;

    public AnimatorStartTask(OwnRanksObserver owner, AnimatorSet animator) {
        super();
        this.owner = owner;
        this.animator = animator;
    }

    @Override
    public final void run() {
        (new Handler(((ErgebnisActivity)this.owner.activity).getMainLooper())).post(new DispatchRunnable(6, this.animator));
    }
}
