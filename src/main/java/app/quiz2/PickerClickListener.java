/*
 * Passes the NumberPicker's current value to a NumberCallback when a dialog button is pressed. The
 * button index is ignored, so any button reports the value.
 */
package app.quiz2;

import android.content.DialogInterface;
import android.widget.NumberPicker;

public final class PickerClickListener implements DialogInterface.OnClickListener {
    public final NumberCallback listener;
    public final NumberPicker picker;

    public PickerClickListener(NumberCallback listener, NumberPicker picker) {
        this.listener = listener;
        this.picker = picker;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int picked = picker.getValue();
        listener.onValuePicked(picked);
    }
}
