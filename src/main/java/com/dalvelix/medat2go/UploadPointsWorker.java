package com.dalvelix.medat2go;

import retrofit2.converter.gson.GsonConverterFactory;

import app.quiz2.ApiService;

import app.work.WorkAction;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import net.RetrofitBuilder;

public final class UploadPointsWorker extends ListenableWorker {
    public final ApiService api;
    public final String newIdToken;
    public final int points;
    public final String mode;
    public final String month;

    /**
     * All inputs are read once here into final fields. Each worker instance also builds its own
     * ApiService.
     */
    public UploadPointsWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        RetrofitBuilder retBuilder = new RetrofitBuilder();
        retBuilder.baseUrl(context);
        GsonConverterFactory converter = GsonConverterFactory.create(new Gson());
        retBuilder.converterFactories().add(converter);
        this.api = retBuilder.build().create(ApiService.class);

        // Eingabedaten des Workers auslesen
        newIdToken = getInputData().getString("newidtoken");
        Object ret = getInputData().getKeyValueMap().get("points");
        // points falls back to 0 when the input is absent or is not an Integer, for example a
        // value stored as a Long.
        points = ret instanceof Integer ? (Integer) ret : 0;
        mode = getInputData().getString("mode");
        month = getInputData().getString("month");
    }

    @Override
    public final com.google.common.util.concurrent.ListenableFuture startWork() {
        return CallbackToFutureAdapter.getFuture(new WorkAction(6, this));
    }
}
