/*
 * Schedules the time-out of one question on the session's timer handler.
 */
package app.quiz2;

import android.os.SystemClock;

/**
 * Starts the time limit of the current question on the session's timer thread. When it runs out,
 * questionTimer gets a value, which shows the question as unanswered. The time-out is posted with
 * this task as its token, so finishing the question removes it.
 */
public final class TimeLimitTask implements Runnable {
    private final QuizSession session;

    public TimeLimitTask(QuizSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        // The multiplication is done in long because of 1000L; with secondsPerQuestion 60 the
        // time-out runs 60000 ms of uptime after run(), and uptime does not count deep sleep.
        session.timerHandler.postAtTime(() -> session.questionTimer.setValueSafely(null), this,
                SystemClock.uptimeMillis() + QuizSession.secondsPerQuestion * 1000L);
    }
}
