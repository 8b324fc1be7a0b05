package cards;

import android.content.Context;

/** Slush's single-type adapter (stand-in F4.a_2) under the name the flashcard categories use; items typed as CardItems. */
public class CardAdapter extends F4.a_2 {
    public final CardItems items;

    public CardAdapter(Context context, int layoutId, slush.SlushSource binder, slush.SlushSource clickListener, CardItems items) {
        super(context, layoutId, binder, clickListener, items);
        this.items = items;
    }
}
