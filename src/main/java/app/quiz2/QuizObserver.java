/*
 * Responds to quiz events for a QuizFragment. Kind 0 reports a non-answer, and any other kind
 * treats the value as final stats and either defers the results or shows them.
 */
package app.quiz2;

public final class QuizObserver implements ResultCallback {
    public final int kind;
    public final QuizFragment fragment;

    public QuizObserver(QuizFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object value) {
        switch (kind) {
            case 0: {
                // Kind 0 reports no correct answer: position -1 and false.
                fragment.showCorrectAnswer(-1, Boolean.FALSE);
                return;
            }
            default: {
                // Throws ClassCastException if the value is not a QuizStats.
                QuizStats result = (QuizStats) value;
                QuizFragment fragment = this.fragment;
                // getQuizMode throws if the mode was never set, so the mode must be assigned
                // before this runs.
                if (fragment.viewModel.getQuizMode().equals("endlos")) {
                    fragment.nextButton.setText(fragment.getResources().getString(2131952006));
                    // The listener gets this observer, kind 2 and the result, so the result is
                    // handled on the next tap.
                    fragment.nextButton.setOnClickListener(new ViewClickListener(this, 2, result));
                } else {
                    // Finishes at once with the stats.
                    QuizFragment.showResults(fragment, result);
                }
                return;
            }
        }
    }
}
