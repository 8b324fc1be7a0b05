package data.cursor;

import android.content.Context;
import android.widget.PopupWindow;

/** Stand-in for appcompat's ListPopupWindow: extends it; popup stands for its package-private mPopup. */
public class ListPopupWindow extends androidx.appcompat.widget.ListPopupWindow {
    /**
     * Stays null here, unlike the real mPopup, which holds the window.
     */
    public PopupWindow popup;

    public ListPopupWindow(Context context) {
        super(context);
    }
}
