/*
 * Implements Kotlin's Function0 so DashFragment can obtain one of two shared objects on demand,
 * with viewType choosing which.
 */
package app.quiz2;

import android.view.View;

import com.dalvelix.medat2go.DashFragment;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

public final class ViewSupplier implements Function0 {
    public final int viewType;
    public final DashFragment fragment;

    public ViewSupplier(DashFragment fragment, int viewType) {
        this.viewType = viewType;
        this.fragment = fragment;
    }

    /**
     * Type 0 returns the NavController of the activity's nav host (id 2131296772). Any other viewType
     * returns the activity's MedatViewModel.
     */
    @Override
    public final Object invoke() {
        switch (this.viewType) {
            case 0:
                View findViewById =
                        this.fragment.requireActivity().findViewById(2131296772);
                // Throws IllegalStateException if that view has no NavController set.
                return Navigation.findNavController(findViewById);
            default:
                // Scoping to the activity means every fragment of that activity gets the same view
                // model instance.
                return (MedatViewModel) new ViewModelProvider(this.fragment.requireActivity()).get(MedatViewModel.class);
        }
    }
}
