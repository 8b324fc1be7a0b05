/*
 * Stores a picked number into one slot of a shared int array, capped by the repository's limit,
 * shows it in the row's text view, and tints the row's icon depending on whether the value reached
 * 19.
 */
package app.quiz2;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import ui.binding.MinimedatSectionBinding;
import com.dalvelix.medat2go.R;
import com.dalvelix.medat2go.StartQuizFragment;
import androidx.core.content.ContextCompat;

public final class ScoreSliderListener implements NumberCallback {
    public final StartQuizFragment fragment;
    public final int[] values;
    public final int index;
    public final MinimedatSectionBinding holder;

    public ScoreSliderListener(StartQuizFragment fragment, int[] values, int index,
                               MinimedatSectionBinding holder) {
        this.fragment = fragment;
        this.values = values;
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void onValuePicked(int value) {
        StartQuizFragment fragment = this.fragment;
        // Throws NullPointerException right away if fragment is null.
        fragment.getClass();

        // The cap is 19 with the extended limit and 3 without, so picking 25 stores 19 or 3;
        // values below the cap are stored unchanged.
        this.values[index] = Math.min(value, fragment.mainViewModel.repository.hasExtendedLimit() ? 19 : 3);

        MinimedatSectionBinding itemView = this.holder;
        ((TextView) itemView.valueText).setText(Integer.valueOf(values[index]).toString());

        // Only a value of exactly 19 turns green, which needs the extended limit; under the cap of
        // 3 the icon stays blue.
        int colorRes = values[index] < 19 ? R.color.course_blue : R.color.green;
        Context context = fragment.requireContext();
        ((ImageView) itemView.indicatorIcon).setColorFilter(ContextCompat.getColor(context, colorRes));
    }
}
