package app.quiz2;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.cards.CardFace;

import com.dalvelix.medat2go.EinstellungenFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearAllTransaction(repository, null));
            SharedPreferences prefs = (SharedPreferences)repository.prefs;
            // apply() persists asynchronously, so the removal is visible in memory at once but may
            // not yet be on disk.
            prefs.edit().remove("questionsanswered").apply();
            prefs.edit().remove("correctanswers").apply();
            prefs.edit().remove("trainingstime").apply();
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher);
            ResetSyncCoroutine followUp = new ResetSyncCoroutine(repository, null);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, followUp);
            return;
         }
      }
   }
}
