package nl.bryanderidder.themedtogglebuttongroup;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for ThemedButton of themed-toggle-button-group (library not served here): a rounded button of a
 * ThemedToggleButtonGroup showing its android:text, filled in the theme's accent colour while selected.
 */
public class ThemedButton extends TextView {
    private final int accent;
    private final GradientDrawable shape = new GradientDrawable();

    public ThemedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue value = new TypedValue();
        accent = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true) && value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                ? value.data : 0xFF3F51B5;
        float density = getResources().getDisplayMetrics().density;
        shape.setCornerRadius(24 * density);
        shape.setStroke((int) (1.5f * density), accent);
        setBackground(shape);
        setGravity(Gravity.CENTER);
        setPadding((int) (16 * density), (int) (8 * density), (int) (16 * density), (int) (8 * density));
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (shape == null) return;
        shape.setColor(selected ? accent : 0x00000000);
        setTextColor(selected ? 0xFFFFFFFF : accent);
    }

    public int getBtnWidth() {
        return getWidth();
    }

    public int getBtnHeight() {
        return getHeight();
    }
}
