package net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import com.dalvelix.medat2go.R;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit.Builder as the app builds its ApiService (the real builder is final): the base URL is the setting
 * server_url in res/values/config.xml, and callbacks run on the main thread, as Retrofit does on a device (on the
 * JVM host it would not).
 */
public final class RetrofitBuilder {
    private final Retrofit.Builder builder = new Retrofit.Builder();

    /** Retrofit.Builder.baseUrl with the setting server_url. */
    public RetrofitBuilder baseUrl(Context context) {
        builder.baseUrl(context.getString(R.string.server_url));
        return this;
    }

    /** Retrofit.Builder.converterFactories: the builder's own list. */
    public List<Converter.Factory> converterFactories() {
        return builder.converterFactories();
    }

    public Retrofit build() {
        return builder.callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
    }
}
