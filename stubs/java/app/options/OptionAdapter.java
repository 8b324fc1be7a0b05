package app.options;

import android.content.Context;

/** Slush's single-type adapter (stand-in F4.a_2) under the name the start-quiz screen uses. */
public class OptionAdapter extends F4.a_2 {
    public OptionAdapter(Context context, int layoutId, adapter.ItemBinder binder, E4.b_2 clickListener, OptionItems items) {
        super(context, layoutId, binder, clickListener, items);
    }
}
