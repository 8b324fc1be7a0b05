/*
 * Only kinds 28 and 29 work as a Retrofit callback. Both callback methods go through handler,
 * which rejects every other kind and casts owner to a one-argument function.
 */
package app.quiz2;

import kotlin.jvm.functions.Function1;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A listener or callback that carries its owner, by kind. 26: OptionsAdapter.helper, the
 * sort-drag listener, carries the BookPlusFragment that CharReorderCallback reads. 27:
 * CatAdapter.resolver carries the CatFragment that a category click opens the quiz from. 28 and 29:
 * the Retrofit callbacks of the quest info (BookPlusActivity) and of the submitted answers
 * (BookErgebnisFragment); they hand the body of a successful answer, or null for an error status or
 * a failed call, to the handler in owner (QuestInfoHandler, QuestResultHandler).
 */
public final class OwnerCallback<T> implements Callback<T> {
    public final int kind;
    public final Object owner;

    public OwnerCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // An error status gives null even when the server sent an error body, so the handler
        // cannot tell it apart from a failed call.
        handler().invoke(response.isSuccessful() ? response.body() : null);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        handler().invoke(null);
    }

    @SuppressWarnings("unchecked")
    private Function1<Object, Object> handler() {
        if (kind != 28 && kind != 29) throw new UnsupportedOperationException("OwnerCallback kind " + kind + " is no callback");
        // Throws ClassCastException here if owner is not a Function1.
        return (Function1<Object, Object>) owner;
    }
}
