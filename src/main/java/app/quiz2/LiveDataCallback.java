package app.quiz2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every kind does the same thing: a response whose response.a.d() is true passes its body to
 * liveData, and any other response or a failure passes null.
 */
public final class LiveDataCallback implements A4.f_2 {
    public final int kind;
    public final androidx.lifecycle.MutableLiveData liveData;

    public LiveDataCallback(androidx.lifecycle.MutableLiveData mutableLiveData, int kind) {
        this.kind = kind;
        this.liveData = mutableLiveData;
    }

    /**
     * A failure always gives null, whatever kind is.
     */
    @Override
    public final void n(A4.c call, Throwable th) {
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
    public final void l(A4.c call, A4.T_2 response) {
        // All four branches are identical, so kind has no effect on the outcome here.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                if (response.a.d()) {
                    this.liveData.postValue(response.b);
                    return;
                } else {
                    this.liveData.postValue(null);
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                if (response.a.d()) {
                    this.liveData.postValue(response.b);
                    return;
                } else {
                    this.liveData.postValue(null);
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                if (response.a.d()) {
                    this.liveData.postValue(response.b);
                    return;
                } else {
                    this.liveData.postValue(null);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                if (response.a.d()) {
                    this.liveData.postValue(response.b);
                    return;
                } else {
                    this.liveData.postValue(null);
                    return;
                }
        }
    }
}
