/*
 * Shows a Material alert dialog with three number pickers and a start button, for choosing quiz
 * settings before a quiz begins. The start button's click is handled by an ActionClickListener of
 * kind 0. That listener reads the pickers, starts the quiz through quizModel and dismisses this
 * dialog.
 */
package app.quiz2;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import it.sephiroth.android.library.numberpicker.NumberPicker;

public final class NumberPickerDialogFragment extends androidx.appcompat.app.AppCompatDialogFragment {
   public final FaecherCallback quizModel;

   public NumberPickerDialogFragment(FaecherCallback quizModel) {
      this.quizModel = quizModel;
   }

   @Override
   public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
      com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this.requireActivity());
      LayoutInflater layoutInflater = this.requireActivity().getLayoutInflater();
      // Inflating with a null parent drops the root's layout params; the dialog supplies its own
      // container through setView.
      View view = layoutInflater.inflate(2131492901, null);
      builder.setView(view);
      Button startbutton = (Button)view.findViewById(2131296362);
      NumberPicker cardsPicker = (NumberPicker)view.findViewById(2131296360);
      NumberPicker waitPicker = (NumberPicker)view.findViewById(2131296363);
      NumberPicker questionsPicker = (NumberPicker)view.findViewById(2131296353);
      // The picker order must match the order ActionClickListener kind 0 reads them: cards to
      // memorise, minutes to wait, questions.
      startbutton.setOnClickListener(new ActionClickListener(this, cardsPicker, waitPicker, questionsPicker, 0));
      // The start button is a plain view inside the layout, not a dialog button, so the dialog
      // closes after a click only because the listener calls dismiss.
      return builder.create();
   }
}
