package E4;

import android.view.View;

/** Stand-in for Slush's item-click listener under its R8 name E4.b_2 (library not served here). */
public interface b_2 {
    void onItemStep(View view, int position);
}
