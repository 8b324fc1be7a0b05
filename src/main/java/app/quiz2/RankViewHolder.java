/*
 * Holds a row's rank, nick and score text views. They are looked up once, when the holder is
 * created, so RankAdapter's binding only sets text and alpha.
 */
package app.quiz2;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

public final class RankViewHolder extends RecyclerView.ViewHolder {
    public final TextView nickView;
    public final TextView rankView;
    public final TextView scoreView;

    public RankViewHolder(View view) {
        super(view);
        this.rankView = (TextView) view.findViewById(2131296996);
        this.nickView = (TextView) view.findViewById(2131296995);
        this.scoreView = (TextView) view.findViewById(2131296997);
    }
}
