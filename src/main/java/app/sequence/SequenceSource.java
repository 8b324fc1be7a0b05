package app.sequence;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.quiz2.MedatViewModel;

import kotlin.jvm.functions.Function0;

/**
 * The initializers of the screens' lazy values; kind picks the value, owner is the screen.
 * 6: a ranking tab's (RanglisteRecyclerViewFragment) view model.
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
            case 6:
                return new ViewModelProvider((ViewModelStoreOwner) owner).get(MedatViewModel.class);
            default:
                throw new IllegalArgumentException("SequenceSource kind " + kind);
        }
    }
}
