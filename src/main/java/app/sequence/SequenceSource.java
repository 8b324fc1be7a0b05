package app.sequence;

import androidx.fragment.app.FragmentActivity;

import app.quiz2.MedatViewModel;

/**
 * Lazy initializers (Function0) of the screens' view models, chosen by kind. Kind 7: UpdateActivity's
 * MedatViewModel, scoped to the activity. The other kinds (1, 3, 4, 6) belong to the Book+, subjects and
 * ranking screens.
 */
public final class SequenceSource implements K3.a_2 {
    public final int kind;
    public final Object owner;

    public SequenceSource(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object c() {
        switch (kind) {
            case 7:
                return new z4.c((FragmentActivity) owner).s(MedatViewModel.class);
            default:
                throw new UnsupportedOperationException("SequenceSource kind " + kind);
        }
    }
}
