package app.view.compat;

import android.content.Context;
import android.widget.LinearLayout;

/** Stand-in for material's TabLayout.TabView (final, and its content size is not public): a view that knows its content size. */
public abstract class TabView extends LinearLayout {
    public TabView(Context context) {
        super(context);
    }

    public abstract int getContentWidth();

    public abstract int getContentHeight();
}
