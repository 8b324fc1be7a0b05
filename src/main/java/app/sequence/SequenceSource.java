package app.sequence;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.quiz2.QuizViewModel;
import kotlin.jvm.functions.Function0;

/**
 * The initializers of the app's lazy values; kind picks what the owner gets.
 * Kinds 1 and 3: the Book+ QuizViewModel shared by the owner fragment's activity.
 */
public final class SequenceSource implements Function0<Object> {
    private final int kind;
    private final Object owner;

    public SequenceSource(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
            case 3:
                return new ViewModelProvider(((Fragment) owner).requireActivity()).get(QuizViewModel.class);
            default:
                throw new IllegalArgumentException("SequenceSource kind " + kind);
        }
    }
}
