package v4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

import com.dalvelix.medat2go.R;
import okhttp3.FormBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Stand-in for the R8 name of retrofit2.Retrofit.Builder (a = baseUrl, here the setting server_url; c = converter
 * factories; b = build; e = create(ApiService)): hands on to it. ApiService carries the R8 names of Retrofit's
 * annotations (C4.*), which Retrofit does not read, so e() reads them and sends each call as a form POST through
 * the real Retrofit, converting the body with the given factories. ApiService is named, not imported, as the
 * original's inlined create(ApiService.class): the stand-ins build while it does not compile yet.
 */
public final class c {
    public final ArrayList<Object> c = new ArrayList<>();
    private final Retrofit.Builder builder = new Retrofit.Builder();
    private Retrofit retrofit;

    interface Form {
        @POST
        Call<ResponseBody> post(@Url String path, @Body RequestBody form);
    }

    public void a(Context context) {
        builder.baseUrl(context.getString(R.string.server_url));
    }

    public c b() {
        for (Object factory : c) builder.addConverterFactory((Converter.Factory) factory);
        // Callbacks run on the main thread, as Retrofit does on a device (on the JVM host it would not).
        builder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
        retrofit = builder.build();
        return this;
    }

    public Object e() {
        Class<?> service;
        try {
            service = Class.forName("app.quiz2.ApiService");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Form form = retrofit.create(Form.class);
        return Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            FormBody.Builder body = new FormBody.Builder();
            Annotation[][] fields = method.getParameterAnnotations();
            for (int i = 0; i < fields.length; i++) {
                for (Object value : args[i] instanceof Iterable ? (Iterable<?>) args[i] : Collections.singletonList(args[i])) {
                    if (value != null) body.add(((C4.c) fields[i][0]).value(), String.valueOf(value));
                }
            }
            Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            Converter<ResponseBody, ?> converter = type == i4.K_2.class ? i4.K_2::new : retrofit.responseBodyConverter(type, new Annotation[0]);
            return new A4.c<>(form.post(method.getAnnotation(C4.o_2.class).value(), body.build()), converter);
        });
    }
}
