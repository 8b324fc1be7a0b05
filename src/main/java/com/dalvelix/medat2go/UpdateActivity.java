package com.dalvelix.medat2go;

import app.quiz2.ActionHandler;
import app.quiz2.MedatViewModel;
import app.quiz2.ObserverAdapter;

import app.sequence.SequenceSource;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class UpdateActivity extends AppCompatActivity {
    public final Lazy viewModelLazy;

    public UpdateActivity() {
        viewModelLazy = LazyKt.lazy(new SequenceSource(7, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setTheme comes before super.onCreate and setContentView so that the layout is inflated
        // with this theme.
        setTheme(2132017163);
        super.onCreate(savedInstanceState);
        setContentView(2131492898);

        ((MedatViewModel) viewModelLazy.getValue()).loadRoundCall();

        LiveData roundCallResult = ((MedatViewModel) viewModelLazy.getValue()).roundCallResult;
        ActionHandler callback = new ActionHandler(5, this);
        roundCallResult.observe(this, new ObserverAdapter(callback, 3));
    }

    /**
     * Back always finishes this activity.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }
}
