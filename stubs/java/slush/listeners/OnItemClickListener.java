package slush.listeners;

import android.view.View;

/** Stand-in for Slush's item-click listener (library not served here). */
public interface OnItemClickListener {
    void onItemClick(View clickedView, int position);
}
