/*
 * Click handler for a BookErgebnisFragment, with the action chosen by kind. Kind 0 finds the
 * NavController behind the activity's bookNavHostContainer view and navigates to startPageFragment
 * with no arguments or options. Any other kind finishes the hosting activity.
 */
package app.quiz2;

import androidx.navigation.NavController;
import android.view.View;

import com.dalvelix.medat2go.BookErgebnisFragment;
import com.dalvelix.medat2go.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.Navigation;

public final class BookResultClickListener implements View.OnClickListener {
    public final int kind;
    public final BookErgebnisFragment fragment;

    public BookResultClickListener(BookErgebnisFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind){
            case 0:
                BookErgebnisFragment fragment = this.fragment;
                View navHost = fragment.requireActivity().findViewById(R.id.bookNavHostContainer);
                // Throws if the container view is not in the activity layout, before any
                // navigation is attempted.
                Intrinsics.checkNotNullExpressionValue(navHost, "findViewById(...)");
                NavController navController = Navigation.findNavController(navHost);
                navController.navigate(R.id.startPageFragment, null, null);
                break;
            default:
                this.fragment.requireActivity().finish();
                break;
        }
    }
}
