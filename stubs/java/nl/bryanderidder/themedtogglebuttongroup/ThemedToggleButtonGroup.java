package nl.bryanderidder.themedtogglebuttongroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for ThemedToggleButtonGroup (library not served here): a row of ThemedButtons of which one is selected.
 * A tap selects the tapped button and tells the select listener. w(button, x, y, animate) and x(button, x, y)
 * select a button from code (x, y: the touch point; the stand-in does not animate).
 */
public class ThemedToggleButtonGroup extends LinearLayout {
    private Function1 selectListener;

    public ThemedToggleButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof ThemedButton) {
            child.setOnClickListener(view -> x((ThemedButton) view, view.getWidth() / 2, view.getHeight() / 2));
        }
    }

    public void setOnSelectListener(Function1 listener) {
        this.selectListener = listener;
    }

    /** Selects button (deselecting the others) and tells the select listener. */
    public void w(ThemedButton button, int x, int y, boolean animate) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(getChildAt(i) == button);
        }
        if (selectListener != null) selectListener.invoke(button);
    }

    public void x(ThemedButton button, int x, int y) {
        w(button, x, y, true);
    }
}
