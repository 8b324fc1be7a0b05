package A4;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

/** Stand-in for the R8 name of retrofit2.Call (x = enqueue, a = execute): hands on to a real Call and converts its body. */
public final class c<T> {
    private final Call<ResponseBody> call;
    private final Converter<ResponseBody, T> converter;

    public c(Call<ResponseBody> call, Converter<ResponseBody, T> converter) {
        this.call = call;
        this.converter = converter;
    }

    public void x(f_2 callback) {
        enqueue(callback);
    }

    public void enqueue(f_2 callback) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> ignored, Response<ResponseBody> response) {
                T_2<T> converted;
                try {
                    converted = convert(response);
                } catch (IOException | RuntimeException e) {
                    callback.n(c.this, e);
                    return;
                }
                callback.l(c.this, converted);
            }

            @Override
            public void onFailure(Call<ResponseBody> ignored, Throwable t) {
                callback.n(c.this, t);
            }
        });
    }

    public T_2<T> a() {
        try {
            return convert(call.execute());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private T_2<T> convert(Response<ResponseBody> response) throws IOException {
        ResponseBody body = response.body();
        return new T_2<>(new i4.H_2(response.raw()), body == null ? null : converter.convert(body));
    }
}
