package it.sephiroth.android.library.numberpicker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for sephiroth's NumberPicker (library not served here): keeps a number and returns it as getProgress().
 * Its range and first value come from the layout's android:min (default 0), android:max (default 100) and
 * android:progress (default min).
 */
public class NumberPicker extends android.widget.NumberPicker {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        int min = attrs == null ? 0 : attrs.getAttributeIntValue(ANDROID, "min", 0);
        setMinValue(min);
        setMaxValue(attrs == null ? 100 : attrs.getAttributeIntValue(ANDROID, "max", 100));
        setValue(attrs == null ? min : attrs.getAttributeIntValue(ANDROID, "progress", min));
    }

    public int getProgress() {
        return getValue();
    }
}
