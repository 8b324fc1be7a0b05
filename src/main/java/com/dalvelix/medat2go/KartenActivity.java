/*
 * Shows one flashcard. The "fach", "cat" and "id" extras go to KarteViewModel.loadKarte, the title
 * shows the subject, and refreshLiveData is observed through an ActionHandler. Without "fach" the
 * activity finishes.
 */
package com.dalvelix.medat2go;

import kotlin.jvm.internal.Intrinsics;

import app.quiz2.KarteViewModel;
import app.quiz2.ObserverAdapter;
import app.quiz2.ActionHandler;


import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

public final class KartenActivity extends AppCompatActivity {
    public KarteViewModel viewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492895);
        this.viewModel = (KarteViewModel) new ViewModelProvider(this).get(KarteViewModel.class);
        String fach = getIntent().getStringExtra("fach");
        String cat = getIntent().getStringExtra("cat");
        // -1 marks a missing id. Any negative id is passed on as null, while 0 or more is boxed;
        // for example, 7 is passed as 7.
        int id = getIntent().getIntExtra("id", -1);
        if (fach != null) {
            KarteViewModel karteViewModel = this.viewModel;
            if (karteViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Integer cardId = null;
            if (id >= 0) {
                cardId = Integer.valueOf(id);
            }
            karteViewModel.loadKarte(fach, cat, cardId);
        } else {
            // finish only requests closing. onCreate still runs to the end, setting a null title
            // and attaching the observer.
            finish();
        }
        ((TextView) findViewById(2131296748)).setText(fach);
        ((ImageButton) findViewById(2131296919)).setOnClickListener(new BackClickListener(4, this));
        KarteViewModel karteViewModel2 = this.viewModel;
        if (karteViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData refreshLiveData = karteViewModel2.refreshLiveData;
        ActionHandler actionHandler = new ActionHandler(3, this);
        refreshLiveData.observe(this, new ObserverAdapter(actionHandler, 1));
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        return super.onCreateView(name, context, attrs);
    }
}
