/*
 * A one-shot copy of view references handed in by the fragment. Nothing here finds, inflates or
 * changes a view, so a field is null exactly when the fragment passed null for it.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * View binding of the flashcards tab (layout fragment_karten). KartenFragment looks its views up
 * itself and keeps the cards, charts, icons and counts in its own lists; the binding keeps the two
 * views it reads later: the premium lock overlay and the header text.
 */
public final class KartenFragmentBinding {
    public final View lockedLayout;
    public final TextView headerText;

    public KartenFragmentBinding(View bioCard, View bioIcon, View bioLeft, View chemLeft, View mathLeft,
            View physicsLeft, View chemCard, View chemIcon, View bioChart, View chemChart, View physicsChart,
            View mathChart, View lockedLayout, TextView headerText, View mathCard, View mathIcon,
            View actionButton, View physicsCard, View physicsIcon) {
        this.lockedLayout = lockedLayout;
        this.headerText = headerText;
    }
}
