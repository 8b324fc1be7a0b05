/*
 * Mutable holder of the Book+ result views. It has no constructor logic, so every field stays null
 * until whoever fills the binding assigns it.
 */
package ui.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the Book+ result (fragment_book_ergebnis) that ActionHandler kind 0 fills: the server's
 * percentage (also shown by the ring progressBar), the number of answered and of right answers, the share of
 * right answers, and the panel that fades in.
 */
public final class BookResultBinding {
    /**
     * Not final: they are assigned after construction, so readers must run only after the fields
     * are set.
     */
    public TextView percText, countText, correctText, percCorrectText;
    public ProgressBar progressBar;
    public ConstraintLayout fadeContainer;
}
