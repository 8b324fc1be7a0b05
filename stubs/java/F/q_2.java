package F;

import android.content.res.Resources;
import android.util.TypedValue;
import androidx.core.content.res.ResourcesCompat;

/** Stand-in for the R8 name of androidx.core.content.res.ResourcesCompat: hands on to it. */
public final class q_2 {
    /** ResourcesCompat's own TypedValue cache, which callers only read. */
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();

    private q_2() {
    }

    /** ResourcesCompat.getColor without a theme. */
    public static int b(Resources res, int id) {
        return ResourcesCompat.getColor(res, id, null);
    }
}
