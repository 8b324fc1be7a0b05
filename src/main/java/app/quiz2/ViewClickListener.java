package app.quiz2;

import androidx.navigation.NavOptions;
import androidx.navigation.NavController;
import android.os.Bundle;
import android.view.View;

import com.dalvelix.medat2go.EinstellungenFragment;

/**
 * kinds 0 and 1 expect an EinstellungenFragment target, with extra as navigation options or as the
 * "bestimmung" string. Other kinds expect a QuizObserver and QuizStats.
 */
public final class ViewClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;
   public final Object extra;

   public ViewClickListener(Object target, int kind, Object extra) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final void onClick(View v) {
      switch(this.kind) {
         case 0:
            ((EinstellungenFragment)this.target).navController.navigate(2131296930, null, (NavOptions)this.extra);
            return;
         case 1: {
            NavController navController = ((EinstellungenFragment)this.target).navController;
            Bundle bundle = new Bundle();
            bundle.putString("bestimmung", (String)this.extra);
            navController.navigate(2131296326, bundle, null);
            return;
         }
         default:
            // Handles the click only once
            QuizFragment.showResults(((QuizObserver)this.target).fragment, (QuizStats)this.extra);
            // Removing the listener after the first call keeps a second tap from reporting the
            // result again.
            v.setOnClickListener(null);
            return;
      }
   }
}
