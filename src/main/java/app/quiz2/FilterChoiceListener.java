/*
 * Both roles share one int array of per-section counts, so a value written through one listener is
 * what the other shows on the next bind. The fragment owns the array and the list that redraws it.
 */
package app.quiz2;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dalvelix.medat2go.StartQuizFragment;

import java.util.HashSet;
import java.util.List;
import slush.listeners.OnBindListener;

import ui.binding.MinimedatSectionBinding;

/**
 * The Mini-MedAT section list's two listeners. Built with the full section list, it binds a row: name,
 * question count and icon of the row's section, and a tap on the count opens the picker for that section.
 * Built with the selection, it receives the number picked after a long press on "select all" and gives it
 * to every section of the selected areas (every section when none is selected).
 */
public final class FilterChoiceListener implements OnBindListener, NumberCallback {
    public final StartQuizFragment fragment;
    public final List<String> sections;
    public final int[] counts;
    /**
     * Null in the row-binding role, so onValuePicked works only on a listener built with the
     * second constructor.
     */
    public final HashSet selected;

    public FilterChoiceListener(StartQuizFragment fragment, List<String> sections, int[] counts) {
        this.fragment = fragment;
        this.sections = sections;
        this.counts = counts;
        this.selected = null;
    }

    /** kind is 0 at the only caller and changes nothing. */
    public FilterChoiceListener(Fragment fragment, int[] counts, HashSet selected, int kind) {
        this.fragment = (StartQuizFragment) fragment;
        this.sections = null;
        this.counts = counts;
        this.selected = selected;
    }

    /** The shown list may lack a section, so the slot is found by the section's name in the full list. */
    @Override
    public void onBind(View view, Object item) {
        // An item that is not in sections gives -1, and the counts access then throws
        // ArrayIndexOutOfBoundsException.
        int slot = sections.indexOf(item);
        MinimedatSectionBinding face = MinimedatSectionBinding.bind(view);
        face.nameText.setText((String) item);
        face.valueText.setText(String.valueOf(counts[slot]));
        // One colour id is used for counts below 19 and the other for 19 and above; 19 is also the
        // extended limit in onValuePicked.
        face.indicatorIcon.setColorFilter(ContextCompat.getColor(view.getContext(), counts[slot] < 19 ? 2131099708 : 2131099707));
        face.valueText.setOnClickListener(new CountPickerClickListener(fragment, counts, slot, face));
    }

    /** Slots 0-3 are BMS, 4-7 KFF, 8-10 SEK; the value is capped at 3 without premium, as every count is. */
    @Override
    public void onValuePicked(int value) {
        // With the extended limit a pick of 25 stores 19, and without it 3; smaller picks are kept
        // as they are.
        int capped = Math.min(value, fragment.mainViewModel.repository.hasExtendedLimit() ? 19 : 3);
        for (int i = 0; i < counts.length; i++) {
            // The slot decides the area, so slot 5 is KFF and slot 9 is SEK.
            TestSection area = i <= 3 ? TestSection.BMS : i <= 7 ? TestSection.KFF : TestSection.SEK;
            if (selected.isEmpty() || selected.contains(area)) {
                counts[i] = capped;
            }
        }
        // The whole list is redrawn because any number of slots may have changed.
        fragment.recyclerView.getAdapter().notifyDataSetChanged();
    }
}
