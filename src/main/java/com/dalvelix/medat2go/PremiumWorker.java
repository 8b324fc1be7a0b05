package com.dalvelix.medat2go;

import B4.a_2;

import L3.h_2;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.ArrayList;

import k2.d_2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.quiz2.ApiService;

import v4.c;

import work.WorkRunnable;

/**
 * Reads the newidtoken and receipt values once, at construction. The key strings must match the
 * sender's.
 */
public final class PremiumWorker extends ListenableWorker {
    public final ApiService apiService;
    public final String newIdToken;
    public final String receipt;

    @Override
    public final com.google.common.util.concurrent.ListenableFuture startWork() {
        return CallbackToFutureAdapter.getFuture(new WorkRunnable(3, this));
    }

    public PremiumWorker(final Context context, final WorkerParameters workerParameters) {
        super(context, workerParameters);
        h_2.f(context, "context");
        h_2.f(workerParameters, "workerParams");
        final c retrofitBuilder = new c();
        retrofitBuilder.a(context);
        final d_2 converterConfig = new d_2(0);
        final a_2 converterFactory = new a_2(converterConfig);
        ((ArrayList) retrofitBuilder.c).add(converterFactory);
        final Object create = retrofitBuilder.b().e();
        h_2.e(create, "create(...)");
        this.apiService = (ApiService) create;
        this.newIdToken = getInputData().getString("newidtoken");
        this.receipt = getInputData().getString("receipt");
    }
}
