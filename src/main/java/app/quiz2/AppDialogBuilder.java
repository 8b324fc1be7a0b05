/*
 * An AlertDialog.Builder that keeps its context and makes two ready-made dialogs from it. Both
 * methods return a fresh AlertDialog.Builder rather than setting up this one, so the caller must
 * show the returned builder. The info dialog has fixed title and message strings and one neutral
 * OK button. The picker dialog puts a NumberPicker in its body and hands the callback and the
 * picker to PickerClickListener on OK.
 */
package app.quiz2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.TypedValue;
import android.widget.NumberPicker;
import androidx.core.content.res.ResourcesCompat;

public final class AppDialogBuilder extends AlertDialog.Builder {
    public final Context context;

    public AppDialogBuilder(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * A null listener falls back to one that only dismisses the dialog.
     */
    public final AlertDialog.Builder buildInfoDialog(DialogInterface.OnClickListener onClickListener) {
        if (onClickListener == null) {
            onClickListener = new DismissClickListener(0);
        }
        return new AlertDialog.Builder(getContext()).setTitle(this.context.getResources().getString(2131951889)).setMessage(this.context.getResources().getString(2131951890)).setNeutralButton(android.R.string.ok, onClickListener);
    }

    /**
     * The picker offers 0 to 19. The value i is preselected, so callers should pass a value in
     * that range.
     */
    public final AlertDialog.Builder buildPickerDialog(NumberCallback numberCallback, int i) {
        Context context = this.context;
        NumberPicker numberPicker = new NumberPicker(context);
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(19);
        numberPicker.setValue(i);
        // The NumberPicker text size and colour setters exist only from API 29. Older devices keep
        // the default look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 18 dp is converted to pixels for the current display.
            numberPicker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18.0f, context.getResources().getDisplayMetrics()));
            numberPicker.setTextColor(ResourcesCompat.getColor(context.getResources(), 2131099710, null));
        }
        // Cancel gets a new DismissClickListener, so the chosen number leaves the dialog only
        // through the OK button's PickerClickListener.
        return new AlertDialog.Builder(context).setView(numberPicker).setPositiveButton(android.R.string.ok, new PickerClickListener(numberCallback, numberPicker)).setNegativeButton(android.R.string.cancel, new DismissClickListener(0));
    }
}
