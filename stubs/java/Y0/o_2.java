package Y0;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import java.io.Closeable;

/** Stand-in for an R8-merged holder of statics: androidx.viewbinding.ViewBindings and kotlin.io.CloseableKt; hands on to them. */
public final class o_2 {
    private o_2() {
    }

    /** ViewBindings.findChildViewById. */
    public static <T extends View> T E(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** CloseableKt.closeFinally. */
    public static void l(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
