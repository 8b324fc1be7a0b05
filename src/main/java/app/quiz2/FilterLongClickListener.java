package app.quiz2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalvelix.medat2go.StartQuizFragment;

import java.util.Arrays;

import java.util.HashSet;

/**
 * On long press, opens a picker dialog whose FilterChoiceListener shares the same counts array and
 * selected set.
 */
public final class FilterLongClickListener implements View.OnLongClickListener {
    public final StartQuizFragment fragment;
    public final int[] counts;
    public final HashSet selected;

    public FilterLongClickListener(StartQuizFragment fragment, int[] counts, HashSet selected) {
        this.fragment = fragment;
        this.counts = counts;
        this.selected = selected;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Fragment fragment = this.fragment;
        fragment.getClass();
        // The picker starts at the first count accepted by PositiveIntPredicate, or at 1 when none is.
        new AppDialogBuilder(fragment.requireActivity()).buildPickerDialog(new FilterChoiceListener(fragment, this.counts, this.selected, 0), Arrays.stream(this.counts).filter(new PositiveIntPredicate()).findFirst().orElse(1)).show();
        // Returning true consumes the long press, so releasing it does not also tap "select all".
        return true;
    }
}
