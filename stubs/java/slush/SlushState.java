package slush;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Slush's item-list editor (library not served here): edits the adapter's items and tells the
 * adapter. The code reaches one class under four names, so they form a chain:
 * SlushState <- holder.AdapterHolder <- sortable.AnswerAdapter <- D4.b_2 (its R8 name, the one made).
 */
public class SlushState {
    public final F4.a_2 adapter;

    public SlushState(F4.a_2 adapter) {
        this.adapter = adapter;
    }

    /** Moves the item at from to to. */
    public void moveItem(int from, int to) {
        List items = adapter.items.items;
        if (from < to) Collections.rotate(items.subList(from, to + 1), -1);
        else Collections.rotate(items.subList(to, from + 1), 1);
        adapter.notifyItemMoved(from, to);
    }
}
