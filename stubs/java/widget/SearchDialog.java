package widget;

import android.content.Context;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;

/** Stand-in for the R8 name of appcompat's ListPopupWindow: extends it; popup stands for its package-private mPopup. */
public class SearchDialog extends ListPopupWindow {
    public PopupWindow popup;

    public SearchDialog(Context context) {
        super(context);
    }
}
