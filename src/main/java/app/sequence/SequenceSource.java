package app.sequence;

import app.quiz2.CatAdapter;

import com.dalvelix.medat2go.CatFragment;

import kotlin.jvm.functions.Function0;

/** The app's lazy initialisers (an R8 lambda group): kind picks what owner's lazy value is made. */
public final class SequenceSource implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public SequenceSource(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4: {
                // CatFragment's adapter, filled with the categories of its subject (first row "Alle").
                CatFragment fragment = (CatFragment) owner;
                CatAdapter adapter = new CatAdapter();
                adapter.cats = fragment.mainViewModel.loadItemsForSubject(fragment.subject);
                return adapter;
            }
            default:
                throw new IllegalStateException("SequenceSource kind " + kind);
        }
    }
}
