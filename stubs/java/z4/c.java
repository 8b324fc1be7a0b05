package z4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** Stand-in for the R8 name of androidx.lifecycle.ViewModelProvider: hands on to it. */
public class c extends ViewModelProvider {
    public c(ViewModelStoreOwner owner) {
        super(owner);
    }

    /** ViewModelProvider.get. */
    public final <T extends ViewModel> T s(Class<T> modelClass) {
        return get(modelClass);
    }
}
