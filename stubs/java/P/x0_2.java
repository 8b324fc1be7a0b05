package P;

import android.content.res.ColorStateList;
import android.text.Spanned;
import android.widget.ImageView;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.ImageViewCompat;

/** Stand-in for an R8-merged holder of statics (HtmlCompat, ImageViewCompat); hands on to them. */
public final class x0_2 {
    private x0_2() {
    }

    /** HtmlCompat.fromHtml(source, FROM_HTML_MODE_LEGACY). */
    public static Spanned f(String source) {
        return HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /** ImageViewCompat.setImageTintList. */
    public static void i0(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }
}
