/*
 * Routes a click to one of three actions picked by kind, using the host fragment and three untyped
 * slots whose meaning depends on that kind. Kind 0 reads three NumberPicker values and starts the
 * quiz activity through the dialog's FaecherCallback fragment. Kind 1 cross-fades two views out
 * and one in on a QuizFragment. Every other kind resets StartQuizFragment state. The casts in each
 * branch are the contract: a listener built with the wrong object types for its kind fails with
 * ClassCastException only when it is clicked.
 */
package app.quiz2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.compat.ViewUtils;

import com.google.android.material.card.MaterialCardView;
import com.dalvelix.medat2go.StartQuizFragment;

import it.sephiroth.android.library.numberpicker.NumberPicker;

import java.util.HashSet;

public final class ActionClickListener implements View.OnClickListener {
   public final int kind;
   public final androidx.fragment.app.Fragment host;
   public final Object target;
   public final View view;
   public final Object extra;

   public ActionClickListener(androidx.fragment.app.Fragment host, Object target, View view, Object extra, int kind) {
      this.kind = kind;
      this.host = host;
      this.target = target;
      this.view = view;
      this.extra = extra;
   }

   @Override
   public final void onClick(View v) {
      Object extra = this.extra;
      View view = this.view;
      Object target = this.target;
      androidx.fragment.app.Fragment host = this.host;
      // Any kind other than 0 or 1 goes to the reset branch, so an unknown kind still runs it.
      switch(this.kind) {
         case 0: {
            // Starts the quiz with the values of the three pickers and closes the dialog
            NumberPickerDialogFragment dialog = (NumberPickerDialogFragment)host;
            FaecherCallback quizModel = dialog.quizModel;
            Integer ammerken = ((NumberPicker)target).getProgress();
            Integer questions = ((NumberPicker)view).getProgress();
            Integer autosave = ((NumberPicker)extra).getProgress();
            androidx.fragment.app.Fragment fragment = quizModel.fragment;
            // The three picker values go to createQuizIntentWithDefaults in the order target,
            // view, extra, after the fixed "ammerken" tag and before null and 480. The activity is
            // started from the callback's fragment, not from the dialog, and the dialog is
            // dismissed only afterwards.
            fragment.startActivity(ViewUtils.createQuizIntentWithDefaults(fragment.getActivity(), "ammerken", ammerken, questions, autosave, null, 480));
            dialog.dismiss();
            return;
         }
         case 1: {
            // Fades out the image and layout and fades in the overlay
            QuizFragment quizFragment = (QuizFragment)host;
            // Cancelling any running set first stops two animations from driving the same alpha
            // values at once. The new set is stored at the end so that the next click can cancel
            // it.
            Animator currentAnimator = quizFragment.animatorSet;
            if (currentAnimator != null) {
               currentAnimator.cancel();
            }
            quizFragment.secondDrawView.a();
            // GONE, not INVISIBLE, so the indicator also gives up its layout space.
            quizFragment.secondDrawView.setVisibility(View.GONE);
            AnimatorSet set = new AnimatorSet();
            Property property = View.ALPHA;
            ImageView imageView = (ImageView)target;
            // Image and layout go from alpha 1 to 0 while the overlay goes from 0 to 1. All three
            // start together through Builder.with and share one duration and one interpolator.
            AnimatorSet.Builder builder = set.play(ObjectAnimator.ofFloat(imageView, property,
                  new float[]{1.0F, 0.0F}));
            ConstraintLayout layout = (ConstraintLayout)view;
            AnimatorSet.Builder layoutBuilder = builder.with(ObjectAnimator.ofFloat(layout, property,
                  new float[]{1.0F, 0.0F}));
            View overlay = (View)extra;
            layoutBuilder.with(ObjectAnimator.ofFloat(overlay, property, new float[]{0.0F, 1.0F}));
            set.setDuration(quizFragment.animationDuration);
            set.setInterpolator(new DecelerateInterpolator());
            // The listener receives the two views that fade out, for handling when the set ends.
            set.addListener(new FadeOutEndListener(imageView, layout));
            set.start();
            quizFragment.animatorSet = set;
            return;
         }
         default: {
            // Clears all counters, the selection and the card highlights
            StartQuizFragment fragment = (StartQuizFragment)host;
            int[] counts = (int[])target;
            // Only the first 11 entries are zeroed, so the array must hold at least 11 or an
            // ArrayIndexOutOfBoundsException is thrown.
            for (int i = 0; i < 11; i++) {
               counts[i] = 0;
            }
            // The whole data set is marked changed so that every row redraws with the zeroed
            // counts; getAdapter() must not return null here.
            fragment.recyclerView.getAdapter().notifyDataSetChanged();
            // One color resource is applied to all three cards, and the HashSet passed as extra is
            // emptied last.
            int color = fragment.getResources().getColor(2131099734);
            ((MaterialCardView)view.findViewById(2131296426)).setCardBackgroundColor(color);
            ((MaterialCardView)view.findViewById(2131296425)).setCardBackgroundColor(color);
            ((MaterialCardView)view.findViewById(2131296429)).setCardBackgroundColor(color);
            ((HashSet)extra).clear();
            return;
         }
      }
   }
}
