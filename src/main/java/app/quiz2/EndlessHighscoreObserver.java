package app.quiz2;

import android.content.SharedPreferences;

/**
 * Kind 4 sees each quiz result of a QuizViewModel2: an endless run that beats the stored best
 * ("endloshighighscore") becomes the new best.
 */
public final class EndlessHighscoreObserver implements ValueObserver {
    private final int kind;
    private final Object owner;

    public EndlessHighscoreObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onValue(Object value) {
        if (kind != 4 || !(value instanceof QuizStats)) return;
        QuizViewModel2 viewModel = (QuizViewModel2) owner;
        SharedPreferences preferences = viewModel.preferences.preferences;
        int correct = ((QuizStats) value).correct;
        if ("endlos".equals(viewModel.quizMode) && correct > preferences.getInt("endloshighighscore", 0)) {
            viewModel.preferences.putInt("endloshighighscore", correct);
        }
    }
}
