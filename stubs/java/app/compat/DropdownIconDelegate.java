package app.compat;

import android.widget.AutoCompleteTextView;

/** Stand-in for material's DropdownMenuEndIconDelegate (not public). */
public abstract class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public boolean popupWasShowing;

    public abstract void setChecked(boolean checked);
}
