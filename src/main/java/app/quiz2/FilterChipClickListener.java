/*
 * Handles taps on StartQuizFragment's subject filter cards and on a control that raises per-slot
 * counts. counts has 11 slots: mode 3 treats 0–3 as BMS, 4–7 as KFF and 8–10 as SEK. Modes 0–2
 * each recolour the tapped card, rewrite counts and then toggle their subject in selected. Mode 3
 * raises counts up to a cap. The array and the set are changed in place, and each path then calls
 * notifyDataSetChanged so the list redraws.
 */
package app.quiz2;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.dalvelix.medat2go.StartQuizFragment;

import java.util.HashSet;

public final class FilterChipClickListener implements View.OnClickListener {
    public final int mode;
    public final StartQuizFragment fragment;
    /**
     * Holds TestSection values. Each tap in modes 0–2 adds or removes exactly one of them.
     */
    public final HashSet selected;
    /**
     * Needs at least 11 entries, because every loop reads and writes indices 0 to 10.
     */
    public final int[] counts;

    public FilterChipClickListener(StartQuizFragment fragment, HashSet selected, int[] counts, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.selected = selected;
        this.counts = counts;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HashSet selectedSet;
        switch (this.mode) {
            case 0:
                StartQuizFragment startQuizFragment = this.fragment;
                startQuizFragment.getClass();
                TestSection subject = TestSection.BMS;
                HashSet selected1 = this.selected;
                // Read before the toggle at the end, so true means this tap deselects BMS.
                boolean contains = selected1.contains(subject);
                ((MaterialCardView) view).setCardBackgroundColor(startQuizFragment.getResources().getColor(contains ? 2131099734 : 2131099709));
                for (int i = 0; i < 11; i++) {
                    int[] counts = this.counts;
                    // For BMS slots, deselecting gives 0 and selecting gives max(1, count). For
                    // example, 0 becomes 1 and 5 stays 5.
                    int count = contains ? 0 : Math.max(1, counts[i]);
                    // Other slots keep their value while any subject is already selected. When
                    // none is selected yet (the set is checked before BMS is added), they drop to
                    // 0, so the first chosen subject starts alone.
                    if (i > 3) {
                        count = !selected1.isEmpty() ? counts[i] : 0;
                    }
                    counts[i] = count;
                }
                startQuizFragment.recyclerView.getAdapter().notifyDataSetChanged();
                if (contains) {
                    selected1.remove(subject);
                    return;
                } else {
                    selected1.add(subject);
                    return;
                }
            case 1:
                StartQuizFragment startQuizFragment2 = this.fragment;
                startQuizFragment2.getClass();
                TestSection subject2 = TestSection.KFF;
                HashSet selected2 = this.selected;
                boolean contains2 = selected2.contains(subject2);
                ((MaterialCardView) view).setCardBackgroundColor(startQuizFragment2.getResources().getColor(contains2 ? 2131099734 : 2131099709));
                for (int i2 = 0; i2 < 11; i2++) {
                    int[] counts = this.counts;
                    int count = contains2 ? 0 : Math.max(1, counts[i2]);
                    // KFF owns slots 4–7, so this condition picks the other slots, 0–3 and 8–10.
                    if (i2 < 4 || i2 > 7) {
                        count = !selected2.isEmpty() ? counts[i2] : 0;
                    }
                    counts[i2] = count;
                }
                startQuizFragment2.recyclerView.getAdapter().notifyDataSetChanged();
                if (contains2) {
                    selected2.remove(subject2);
                    return;
                } else {
                    selected2.add(subject2);
                    return;
                }
            case 2:
                StartQuizFragment startQuizFragment3 = this.fragment;
                startQuizFragment3.getClass();
                TestSection subject3 = TestSection.SEK;
                HashSet selected3 = this.selected;
                boolean contains3 = selected3.contains(subject3);
                ((MaterialCardView) view).setCardBackgroundColor(startQuizFragment3.getResources().getColor(contains3 ? 2131099734 : 2131099709));
                for (int i3 = 0; i3 < 11; i3++) {
                    int[] counts = this.counts;
                    int count = contains3 ? 0 : Math.max(1, counts[i3]);
                    // SEK owns slots 8–10, so slots 0–7 are the others here.
                    if (i3 < 8) {
                        count = !selected3.isEmpty() ? counts[i3] : 0;
                    }
                    counts[i3] = count;
                }
                startQuizFragment3.recyclerView.getAdapter().notifyDataSetChanged();
                if (contains3) {
                    selected3.remove(subject3);
                    return;
                } else {
                    selected3.add(subject3);
                    return;
                }
            default:
                StartQuizFragment startQuizFragment4 = this.fragment;
                startQuizFragment4.getClass();
                for (int i4 = 0; i4 < 11; i4++) {
                    int[] counts = this.counts;
                    // With no subject selected, every slot is raised. Otherwise a slot is raised
                    // only if it is already positive or its subject is selected.
                    if (counts[i4] > 0 || (selectedSet = this.selected).isEmpty()) {
                        // The cap is 19 for premium users and 3 otherwise. For a non-premium user,
                        // 2 becomes 3 and 3 stays 3.
                        counts[i4] = Math.min(counts[i4] + 1, startQuizFragment4.mainViewModel.repository.isPremium() ? 19 : 3);
                    } else if (selectedSet.contains(TestSection.BMS) && i4 <= 3) {
                        counts[i4] = Math.min(counts[i4] + 1, startQuizFragment4.mainViewModel.repository.isPremium() ? 19 : 3);
                    } else if (selectedSet.contains(TestSection.KFF) && i4 >= 4 && i4 <= 7) {
                        counts[i4] = Math.min(counts[i4] + 1, startQuizFragment4.mainViewModel.repository.isPremium() ? 19 : 3);
                    } else if (selectedSet.contains(TestSection.SEK) && i4 >= 8) {
                        counts[i4] = Math.min(counts[i4] + 1, startQuizFragment4.mainViewModel.repository.isPremium() ? 19 : 3);
                    }
                }
                startQuizFragment4.recyclerView.getAdapter().notifyDataSetChanged();
                return;
        }
    }

    /**
     * Fixes the mode at 3, so onClick takes the default branch.
     */
    public FilterChipClickListener(StartQuizFragment fragment, int[] counts, HashSet selected) {
        this.mode = 3;
        this.fragment = fragment;
        this.counts = counts;
        this.selected = selected;
    }
}
