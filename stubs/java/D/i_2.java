package D;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** Stand-in for the R8 name of androidx.core.content.ContextCompat: hands on to it. */
public final class i_2 {
    private i_2() {
    }

    /** ContextCompat.getColor. */
    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
