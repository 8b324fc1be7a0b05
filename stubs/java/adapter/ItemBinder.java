package adapter;

import android.view.View;

/** Stand-in for Slush's item binder (library not served here): fills an item's view from the item. */
public interface ItemBinder {
    void bind(View view, Object item);
}
