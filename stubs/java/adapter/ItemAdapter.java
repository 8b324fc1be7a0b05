package adapter;

import android.content.Context;

/** Slush's single-type adapter (stand-in F4.a_2) under the name the quiz screen uses; items read as itemList. */
public class ItemAdapter extends F4.a_2 {
    public final ItemList itemList;

    public ItemAdapter(Context context, int layoutId, ItemBinder binder, ItemClickListener clickListener, ItemList items) {
        super(context, layoutId, binder, clickListener, items);
        this.itemList = items;
    }
}
