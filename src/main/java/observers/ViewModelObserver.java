package observers;

import android.content.SharedPreferences;

import app.quiz2.QuizStats;
import app.quiz2.QuizSessionViewModel;
import observe.ValueObserver;

/**
 * Kind 4 sees each quiz result of a QuizSessionViewModel: an endless run that beats the stored best
 * ("endloshighighscore") becomes the new best.
 */
public final class ViewModelObserver implements ValueObserver {
    private final int kind;
    private final Object owner;

    public ViewModelObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onValue(Object value) {
        if (kind != 4 || !(value instanceof QuizStats)) return;
        QuizSessionViewModel viewModel = (QuizSessionViewModel) owner;
        SharedPreferences preferences = viewModel.repository.preferences;
        int correct = ((QuizStats) value).correct;
        if ("endlos".equals(viewModel.quizMode) && correct > preferences.getInt("endloshighighscore", 0)) {
            viewModel.repository.putInt("endloshighighscore", correct);
        }
    }
}
