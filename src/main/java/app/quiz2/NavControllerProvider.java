/*
 * Supplier for the main activity. Tag 0 yields the navigation graph's start destination id as an
 * Integer, and any other tag yields a new ActivityCallback.
 */
package app.quiz2;

import androidx.navigation.NavController;
import com.dalvelix.medat2go.MainActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NavControllerProvider implements Function0 {

    public final int tag;
    public final MainActivity activity;

    public NavControllerProvider(MainActivity activity, int tag) {
        this.tag = tag;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity = activity;
        return switch (tag) {
            case 0 -> {
                NavController navController = mainActivity.navController;
                // Throws if the activity's navController has not been assigned yet, so tag 0 may
                // only be invoked after it is set.
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                yield navController.getGraph().getStartDestinationId();
            }
            default -> {
                // A new callback is created on every invoke; none is cached.
                yield new ActivityCallback(mainActivity, 0);
            }
        };
    }
}
