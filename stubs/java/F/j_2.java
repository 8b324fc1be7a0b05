package F;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import androidx.core.content.res.ResourcesCompat;

/** Stand-in for the R8 name of androidx.core.content.res.ResourcesCompat.Api21Impl: hands on to ResourcesCompat. */
public final class j_2 {
    private j_2() {
    }

    /** ResourcesCompat.getDrawable. */
    public static Drawable a(Resources res, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(res, id, theme);
    }
}
