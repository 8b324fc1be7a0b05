package slush.listeners;

import android.view.View;

/** Stand-in for Slush's bind listener (library not served here): fills an item's view from the item. */
public interface OnBindListener {
    void onBind(View view, Object item);
}
