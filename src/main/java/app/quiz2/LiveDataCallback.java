/*
 * Adapts a Retrofit call to a MutableLiveData: each response or failure ends in exactly one
 * postValue, and observers receive the body or null on the main thread.
 */
package app.quiz2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every kind does the same thing: a response whose response.isSuccessful() is true passes its body to
 * liveData, and any other response or a failure passes null.
 */
public final class LiveDataCallback<T> implements Callback<T> {
    /**
     * Selects a switch branch, but all branches behave the same, so any int value is accepted.
     */
    public final int kind;
    public final androidx.lifecycle.MutableLiveData liveData;

    public LiveDataCallback(androidx.lifecycle.MutableLiveData mutableLiveData, int kind) {
        this.kind = kind;
        this.liveData = mutableLiveData;
    }

    /**
     * Network and conversion failures post null, the same value an unsuccessful response gives.
     */
    @Override
    public final void onFailure(Call call, Throwable th) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                this.liveData.postValue(null);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                this.liveData.postValue(null);
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                // A successful response can still have a null body, for example one with no
                // content, and then null is posted just as for an error.
                if (response.isSuccessful()) {
                    this.liveData.postValue(response.body());
                    return;
                } else {
                    this.liveData.postValue(null);
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                if (response.isSuccessful()) {
                    this.liveData.postValue(response.body());
                    return;
                } else {
                    this.liveData.postValue(null);
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                if (response.isSuccessful()) {
                    this.liveData.postValue(response.body());
                    return;
                } else {
                    this.liveData.postValue(null);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                if (response.isSuccessful()) {
                    this.liveData.postValue(response.body());
                    return;
                } else {
                    this.liveData.postValue(null);
                    return;
                }
        }
    }
}
