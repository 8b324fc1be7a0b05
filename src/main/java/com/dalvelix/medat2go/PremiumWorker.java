/*
 * A WorkManager job that, at construction, reads a new ID token and a receipt from its input data
 * and builds a Retrofit ApiService with Gson conversion. startWork passes the job to a
 * WorkRunnable of kind 3 through CallbackToFutureAdapter. The returned future, which WorkManager
 * waits on, completes through the Completer handed to that runnable.
 */
package com.dalvelix.medat2go;

import retrofit2.converter.gson.GsonConverterFactory;

import L3.h_2;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.quiz2.ApiService;

import net.RetrofitBuilder;

import work.WorkRunnable;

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
        final RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
        retrofitBuilder.baseUrl(context);
        final Gson gson = new Gson();
        final GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        retrofitBuilder.converterFactories().add(converterFactory);
        final Object create = retrofitBuilder.build().create(ApiService.class);
        h_2.e(create, "create(...)");
        this.apiService = (ApiService) create;
        // Both inputs are read once here. getString returns null for a key that was not put into
        // the input data.
        this.newIdToken = getInputData().getString("newidtoken");
        this.receipt = getInputData().getString("receipt");
    }
}
