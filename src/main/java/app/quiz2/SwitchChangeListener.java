/*
 * Saves a settings switch's checked state through the settings fragment's view model repository
 * each time the state changes.
 */
package app.quiz2;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.dalvelix.medat2go.EinstellungenFragment;

/**
 * Kinds 0 and 1 store the switch state under a preference key. Any other kind does nothing.
 */
public final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final int kind;
   /**
    * For kinds 0 and 1, target is cast to EinstellungenFragment on every change, so it must be of
    * that type.
    */
   public final Object target;

   public SwitchChangeListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      switch(this.kind) {
         case 0:
            ((EinstellungenFragment)this.target).viewModel.repository.putBoolean("remindersetting", isChecked);
            return;
         case 1:
            ((EinstellungenFragment)this.target).viewModel.repository.putBoolean("zkey", isChecked);
            return;
         default: {
            return;
         }
      }
   }
}
