/*
 * Holder of a Book+ question page's views. It looks nothing up itself, so whoever builds it must
 * pass the views already found.
 */
package ui.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The views of the Book+ question page (fragment_bookplus) that BookPlusFragment and its listeners use. */
public final class BookPlusBinding {
    /**
     * Shows the answer options for the current Book+ question.
     */
    public final RecyclerView optionsList;
    public final TextView headerText, subtitleText, instructionText;
    public final ImageButton closeButton;
    public final Button nextButton;
    /** Takes the next button's place while the quest's time runs; loadingText shows the time left. */
    public final LinearLayout loadingRow;
    public final TextView loadingText;

    /**
     * Three TextView parameters sit side by side, so swapping two of them in a call compiles but
     * fills the wrong views.
     */
    public BookPlusBinding(RecyclerView optionsList, TextView headerText, TextView subtitleText, TextView instructionText,
                           ImageButton closeButton, Button nextButton, LinearLayout loadingRow, TextView loadingText) {
        this.optionsList = optionsList;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.instructionText = instructionText;
        this.closeButton = closeButton;
        this.nextButton = nextButton;
        this.loadingRow = loadingRow;
        this.loadingText = loadingText;
    }
}
