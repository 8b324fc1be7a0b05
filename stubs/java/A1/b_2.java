package A1;

import kotlin.jvm.functions.Function1;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The R8 lambda group A1.b_2 of the app (the decompiled code also calls it callbacks.FaecherFragmentBinding),
 * kept under its R8 name because the app names it so in several files. Only the Book+ kinds are here:
 * 26: OptionsAdapter.helper, the sort-drag listener; it only carries the BookPlusFragment in d, which
 * CharReorderCallback reads. 28 and 29: the Retrofit callbacks of the quest info (BookPlusActivity) and of the
 * submitted answers (BookErgebnisFragment); they hand the body of a successful answer, or null for an error
 * status or a failed call, to the handler in d (QuestInfoHandler, QuestResultHandler).
 */
public final class b_2<T> implements Callback<T> {
    public final int a;
    public final Object d;

    public b_2(int kind, Object target) {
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
        if (a != 28 && a != 29) throw new UnsupportedOperationException("A1.b_2 kind " + a + " is no callback");
        return (Function1<Object, Object>) d;
    }
}
