package slush;

import java.util.Collections;
import java.util.List;

import slush.singletype.SingleTypeAdapter;

/** Stand-in for Slush's item-list editor (library not served here): edits the adapter's items and tells the adapter. */
public class AdapterItemListEditor {
    public final SingleTypeAdapter adapter;

    public AdapterItemListEditor(SingleTypeAdapter adapter) {
        this.adapter = adapter;
    }

    /** Moves the item at fromPosition to toPosition. */
    public void moveItem(int fromPosition, int toPosition) {
        List items = adapter.singleTypeList.items;
        if (fromPosition < toPosition) Collections.rotate(items.subList(fromPosition, toPosition + 1), -1);
        else Collections.rotate(items.subList(toPosition, fromPosition + 1), 1);
        adapter.notifyItemMoved(fromPosition, toPosition);
    }
}
