package app.quiz2;

import kotlin.jvm.functions.Function1;

/**
 * A listener or callback that carries its owner in d, by kind. 26: OptionsAdapter.helper, the
 * sort-drag listener, carries the BookPlusFragment that CharReorderCallback reads. 27:
 * CatAdapter.resolver carries the CatFragment that a category click opens the quiz from. 28 and 29:
 * the Retrofit callbacks of the quest info (BookPlusActivity) and of the submitted answers
 * (BookErgebnisFragment); they hand the body of a successful answer, or null for an error status or
 * a failed call, to the handler in d (QuestInfoHandler, QuestResultHandler).
 */
public final class OwnerCallback implements A4.f_2 {
    public final int a;
    public final Object d;

    public OwnerCallback(int kind, Object target) {
        this.a = kind;
        this.d = target;
    }

    @Override
    public void l(A4.c call, A4.T_2 response) {
        handler().invoke(response.a.d() ? response.b : null);
    }

    @Override
    public void n(A4.c call, Throwable t) {
        handler().invoke(null);
    }

    @SuppressWarnings("unchecked")
    private Function1<Object, Object> handler() {
        if (a != 28 && a != 29) throw new UnsupportedOperationException("OwnerCallback kind " + a + " is no callback");
        return (Function1<Object, Object>) d;
    }
}
