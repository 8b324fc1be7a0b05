/*
 * Finds a section row's name text, question-count text and icon by id through bind, and keeps them
 * in final fields for the adapter to fill. The private constructor forces every instance through
 * bind, so all three fields always come from the same row view.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Binding of a Mini-MedAT section row (layout item_minimedat_section): name, question count, icon. */
public final class MinimedatSectionBinding {
    public final TextView nameText;
    public final TextView valueText;
    public final ImageView indicatorIcon;

    private MinimedatSectionBinding(TextView nameText, TextView valueText, ImageView indicatorIcon) {
        this.nameText = nameText;
        this.valueText = valueText;
        this.indicatorIcon = indicatorIcon;
    }

    /** Binds the row's views. */
    public static MinimedatSectionBinding bind(View row) {
        return new MinimedatSectionBinding(row.findViewById(com.dalvelix.medat2go.R.id.minimedat_section_name),
                row.findViewById(com.dalvelix.medat2go.R.id.minimedat_section_count),
                row.findViewById(com.dalvelix.medat2go.R.id.minimedat_section_icon));
    }
}
