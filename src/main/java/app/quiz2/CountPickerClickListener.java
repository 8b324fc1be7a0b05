package app.quiz2;

import android.view.View;

import L.CardFace;

import com.dalvelix.medat2go.StartQuizFragment;

/**
 * Opens a picker dialog seeded with counts[index]. The slider listener receives the same array,
 * index and dialogState.
 */
public final class CountPickerClickListener implements View.OnClickListener {
   public final StartQuizFragment fragment;
   public final int[] counts;
   public final int index;
   public final CardFace dialogState;

   public CountPickerClickListener(StartQuizFragment fragment, int[] counts, int index, CardFace dialogState) {
      this.fragment = fragment;
      this.counts = counts;
      this.index = index;
      this.dialogState = dialogState;
   }

   @Override
   public final void onClick(View v) {
      StartQuizFragment fragment = this.fragment;
      androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
      AppDialogBuilder buildList = new AppDialogBuilder(activity);
      int[] counts = this.counts;
      CardFace dialogState = this.dialogState;
      int index = this.index;
      // index must lie within counts, or the click throws ArrayIndexOutOfBoundsException.
      buildList.buildPickerDialog(new ScoreSliderListener(fragment, counts, index, dialogState), counts[index]).show();
   }
}
