package app.sequence;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.quiz2.CatAdapter;
import app.quiz2.MedatViewModel;
import app.quiz2.BookPlusViewModel;

import com.dalvelix.medat2go.CatFragment;

import kotlin.jvm.functions.Function0;

/**
 * The app's lazy initialisers (an R8 lambda group), chosen by kind; owner is the screen.
 * 1 (BookErgebnisFragment) and 3 (BookPlusFragment) give the BookPlusViewModel of the host activity, so both
 * fragments share the quest, its answers and its result with BookPlusActivity.
 * 4 (CatFragment) gives its list's adapter, filled with the categories of the fragment's subject (first row "Alle").
 * 6: a ranking tab's (RanglisteRecyclerViewFragment) view model; 7: UpdateActivity's, scoped to the activity.
 */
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
            case 1:
            case 3:
                return new ViewModelProvider(((Fragment) owner).requireActivity()).get(BookPlusViewModel.class);
            case 6:
            case 7:
                return new ViewModelProvider((ViewModelStoreOwner) owner).get(MedatViewModel.class);
            case 4: {
                CatFragment fragment = (CatFragment) owner;
                CatAdapter adapter = new CatAdapter();
                adapter.cats = fragment.mainViewModel.loadItemsForSubject(fragment.subject);
                return adapter;
            }
            default:
                throw new UnsupportedOperationException("SequenceSource kind " + kind);
        }
    }
}
