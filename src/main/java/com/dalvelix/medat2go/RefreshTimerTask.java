/*
 * Timer task that runs on the timer's thread and posts its work to the main thread. Kind 1
 * refreshes FaecherFragment's status text. Kind 0 counts down to BookPlusFragment's deadline as
 * m:ss and navigates on when time is up. The task stops itself when the fragment has no activity
 * any more, or when the countdown ends.
 */
package com.dalvelix.medat2go;

import androidx.fragment.app.FragmentActivity;

import java.util.Locale;
import java.util.TimerTask;

/**
 * A timer's task, run on the main thread while the fragment is shown. 0 (BookPlusFragment, every 500 ms once the
 * quest's time runs): shows the time left until the view model's deadline in the loading row and, when it is
 * up, goes on to the result, which sends the answers. 1 (FaecherFragment, once the Allergieausweis wait is
 * over): shows the new state.
 */
public final class RefreshTimerTask extends TimerTask {
    public final int kind;
    public final Object fragment;
    /**
     * Set once kind 0 has navigated on. refresh calls that are already queued on the main thread
     * then do nothing, so navigation happens only once.
     */
    private boolean done;

    public RefreshTimerTask(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The fragment field is cast to Fragment, so only fragments may be passed.
        FragmentActivity activity = ((androidx.fragment.app.Fragment) fragment).getActivity();
        if (activity == null) {
            // No activity means the fragment is detached, so further runs are stopped instead of
            // failing each tick.
            cancel();
            return;
        }
        // Views may only be touched on the main thread, so the work is posted there instead of
        // running on the timer thread.
        activity.runOnUiThread(this::refresh);
    }

    private void refresh() {
        // Ticks while the fragment is not resumed are dropped, not deferred. The next tick after
        // resuming shows the current state.
        if (done || !((androidx.fragment.app.Fragment) fragment).isResumed()) return;
        if (kind == 1) {
            ((FaecherFragment) fragment).updateStatusText();
            return;
        }
        BookPlusFragment page = (BookPlusFragment) fragment;
        // deadline must hold a Long epoch time in milliseconds. The difference is the milliseconds
        // left.
        long left = (Long) page.getViewModel().deadline.getValue() - System.currentTimeMillis();
        if (left > 0) {
            // Rounds up to whole seconds: 61001 ms left gives 62 s, shown as 1:02. 1 ms left still
            // shows 0:01, so 0:00 only appears as navigation happens.
            long seconds = (left + 999) / 1000;
            page.binding.loadingText.setText(String.format(Locale.GERMAN, "%d:%02d", seconds / 60, seconds % 60));
        } else {
            done = true;
            cancel();
            page.navigateToNextScreen();
        }
    }
}
