/*
 * Routes three widget callbacks to the fragment or view they act on, casting owner and payload to
 * the type each callback expects. A wrong pairing of callback and owner shows up only as a
 * ClassCastException when the event fires. onRefresh reloads the rankings. onItemClick raises a
 * Mini-MedAT section count held in the payload array and redraws the clicked item.
 * onViewFlipCompleted updates a flashcard's button and then acts on the flip view.
 */
package app.quiz2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalvelix.medat2go.RanglisteRecyclerViewFragment;
import com.dalvelix.medat2go.StartQuizFragment;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import slush.listeners.OnItemClickListener;

import ui.binding.MinimedatSectionBinding;

/**
 * One object serves several callback interfaces. Which method applies depends on kind and on the
 * runtime types of owner and payload.
 */
public final class WidgetEventListener implements EasyFlipView.OnFlipAnimationListener, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * The parameters come as owner, kind, payload, unlike the field order; no method here reads
     * kind.
     */
    public WidgetEventListener(Object owner, int type, Object data) {
        this.kind = type;
        this.owner = owner;
        this.payload = data;
    }

    /** Kind 1: a swipe on a ranking list loads both rankings again. */
    @Override
    public void onRefresh() {
        // Owner must be a ranking fragment; any other owner throws here.
        RanglisteRecyclerViewFragment fragment = (RanglisteRecyclerViewFragment) this.owner;
        fragment.getViewModel().loadGeths();
        fragment.getViewModel().loadMyHighscores();
    }

    @Override
    public void onItemClick(View view, int position) {
        StartQuizFragment startQuizFragment = (StartQuizFragment) this.owner;
        // When the seventh slot is skipped, positions 7 and above shift up by one: position 7
        // counts into index 8.
        if (startQuizFragment.mainViewModel.repository.isExtraOptionEnabled() && position >= 7) {
            position++;
        }
        // The array is shared by reference, so the new count is seen by whoever holds it; the
        // shifted position must be inside its length or the next line throws.
        int[] counts = (int[]) this.payload;
        // Adds one, capped at 19 with the extended limit and at 3 otherwise.
        counts[position] = Math.min(counts[position] + 1, startQuizFragment.mainViewModel.repository.hasExtendedLimit() ? 19 : 3);
        // The clicked item's view is bound again on each click to reach its text and icon, so the
        // display always shows the array's value.
        MinimedatSectionBinding face = MinimedatSectionBinding.bind(view);
        String text = "" + counts[position];
        face.valueText.setText(text);
        // The colour changes only at 19, so under the cap of 3 the first colour is always used.
        int color = ContextCompat.getColor(startQuizFragment.requireContext(), counts[position] < 19 ? 2131099708 : 2131099707);
        face.indicatorIcon.setColorFilter(color);
    }

    public void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState side) {
        // The payload must be a flip-card binding; its flipView is the one changed, not the
        // easyFlipView passed in.
        EasyFlipView flipView = ((ui.binding.FlipCardBinding) payload).flipView;
        // The side is read before the flip, so animateButtonAlpha receives the side shown at click
        // time.
        boolean showingFront = flipView.z == EasyFlipView.FlipState.FRONT_SIDE;
        ((FlashcardFragment) owner).animateButtonAlpha(showingFront);
        // Pick the flip direction for the flip type, then flip the card
        switch (FlipStateSwitchMap.$SwitchMap$com$wajahatkarim3$easyflipview$EasyFlipView$FlipState[side.ordinal()]) {
            case 1:
                // Only the exact text "horizontal" picks left or right; any other value of q picks
                // back or front.
                if (flipView.q.equals("horizontal")) {
                    flipView.r = "left";
                } else {
                    flipView.r = "back";
                }
                flipView.c();
                break;
            case 2:
                if (flipView.q.equals("horizontal")) {
                    flipView.r = "right";
                } else {
                    flipView.r = "front";
                }
                flipView.c();
                break;
            default:
                // Any side outside the two mapped cases throws.
                throw new NoWhenBranchMatchedException();
        }
    }
}
