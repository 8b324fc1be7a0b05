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

/**
 * Shows a card chosen by the "fach", "cat" and "id" extras.
 */
public final class KartenActivity extends AppCompatActivity {
    public KarteViewModel viewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492895);
        this.viewModel = (KarteViewModel) new ViewModelProvider(this).get(KarteViewModel.class);
        String stringExtra = getIntent().getStringExtra("fach");
        String stringExtra2 = getIntent().getStringExtra("cat");
        // The id defaults to -1. Any negative id is passed as null, so no specific card is
        // requested.
        int intExtra = getIntent().getIntExtra("id", -1);
        if (stringExtra != null) {
            KarteViewModel karteViewModel = this.viewModel;
            if (karteViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Integer num = null;
            if (intExtra >= 0) {
                num = Integer.valueOf(intExtra);
            }
            karteViewModel.loadKarte(stringExtra, stringExtra2, num);
        } else {
            finish();
        }
        ((TextView) findViewById(2131296748)).setText(stringExtra);
        ((ImageButton) findViewById(2131296919)).setOnClickListener(new BackClickListener(4, this));
        KarteViewModel karteViewModel2 = this.viewModel;
        if (karteViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData refreshLiveData = karteViewModel2.refreshLiveData;
        ActionHandler actionHandler = new ActionHandler(3, this);
        // The observer is bound to this activity's lifecycle, so refreshes stop when it is
        // destroyed.
        refreshLiveData.observe(this, new ObserverAdapter(actionHandler, 1));
    }

    @Override
    public final View onCreateView(String str, Context context, AttributeSet attributeSet) {
        // Null arguments throw before reaching the superclass.
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        return super.onCreateView(str, context, attributeSet);
    }
}
