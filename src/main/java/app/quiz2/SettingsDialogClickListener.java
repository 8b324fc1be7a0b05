package app.quiz2;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.data.CardFace;

import com.dalvelix.medat2go.EinstellungenFragment;

/**
 * Dialog button handler for the settings screen. Kinds 0 and 1 open a string resource as a link,
 * and every other kind resets statistics.
 */
public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
   public final int kind;
   public final EinstellungenFragment fragment;

   public SettingsDialogClickListener(EinstellungenFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      EinstellungenFragment fragment = this.fragment;
      switch (kind) {
         case 0: {
            // This resource takes one format argument before the result is parsed as a URI.
            Uri uri = Uri.parse(fragment.getResources().getString(2131951667, ""));
            fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
            return;
         }
         case 1: {
            Uri uri = Uri.parse(fragment.getResources().getString(2131951732));
            fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
            return;
         }
         default: {
            // Resets the stored statistics
            CardFace repository = fragment.viewModel.repository;
            kotlinx.coroutines.scheduling.c dispatcher = W3.A_2.b;
            W3.t_2.f(W3.t_2.a(dispatcher), new StatsResetJob(repository, null));
            SharedPreferences prefs = (SharedPreferences)repository.prefs;
            // apply() persists asynchronously, so the removal is visible in memory at once but may
            // not yet be on disk.
            prefs.edit().remove("questionsanswered").apply();
            prefs.edit().remove("correctanswers").apply();
            prefs.edit().remove("trainingstime").apply();
            kotlinx.coroutines.internal.c scope = W3.t_2.a(dispatcher);
            StatsResetFollowUpJob followUp = new StatsResetFollowUpJob(repository, null);
            B3.i_2 context = W3.t_2.g(scope, B3.j_2.c);
            W3.a_2 coroutine = new W3.w_2(context, true, 0);
            coroutine.H(1, coroutine, followUp);
            return;
         }
      }
   }
}
