/*
 * Holds the views of one subject card, found once in the constructor from the row's layout: the
 * subject name text, the card's constraint layout and a progress bar. Later code can then read
 * fields instead of calling findViewById again.
 */
package app.quiz2;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvelix.medat2go.R;

public final class SubjectViewHolder extends RecyclerView.ViewHolder {

    public final ProgressBar progressBar;
    public final TextView subjectTitle;
    public final ConstraintLayout buttonLayout;

    public SubjectViewHolder(View rootview) {
        super(rootview);
        TextView subjectName = (TextView) rootview.findViewById(R.id.subject_name);

        this.subjectTitle = subjectName;
        this.buttonLayout = (ConstraintLayout) rootview.findViewById(R.id.subject_card_layout);
        ProgressBar pb = (ProgressBar) rootview.findViewById(R.id.progress_bar);

        this.progressBar = pb;
    }
}
