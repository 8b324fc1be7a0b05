package app.quiz2;

import kotlin.jvm.functions.Function1;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A listener or callback that carries its owner in d, by kind. 26: OptionsAdapter.helper, the
 * sort-drag listener, carries the BookPlusFragment that CharReorderCallback reads. 27:
 * CatAdapter.resolver carries the CatFragment that a category click opens the quiz from. 28 and 29:
 * the Retrofit callbacks of the quest info (BookPlusActivity) and of the submitted answers
 * (BookErgebnisFragment); they hand the body of a successful answer, or null for an error status or
 * a failed call, to the handler in d (QuestInfoHandler, QuestResultHandler).
 */
public final class OwnerCallback<T> implements Callback<T> {
    public final int a;
    public final Object d;

    public OwnerCallback(int kind, Object target) {
        this.a = kind;
        this.d = target;
    }

    @Override
    public void onResponse(Call call, Response response) {
        handler().invoke(response.isSuccessful() ? response.body() : null);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        handler().invoke(null);
    }

    @SuppressWarnings("unchecked")
    private Function1<Object, Object> handler() {
        if (a != 28 && a != 29) throw new UnsupportedOperationException("OwnerCallback kind " + a + " is no callback");
        return (Function1<Object, Object>) d;
    }
}
