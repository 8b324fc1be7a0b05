package adapter;

import android.view.View;

/** Slush's item-click listener (stand-in E4.b_2) under the name and method the quiz screen uses. */
public interface ItemClickListener extends E4.b_2 {
    void onItemClick(View view, int position);

    @Override
    default void onItemStep(View view, int position) {
        onItemClick(view, position);
    }
}
