package A1;

import kotlin.jvm.functions.Function1;

/**
 * The R8 lambda group A1.b_2 of the app (the decompiled code also calls it callbacks.FaecherFragmentBinding),
 * kept under its R8 name because the app names it so in several files. Only the Book+ kinds are here:
 * 26: OptionsAdapter.helper, the sort-drag listener; it only carries the BookPlusFragment in d, which
 * CharReorderCallback reads. 28 and 29: the Retrofit callbacks of the quest info (BookPlusActivity) and of the
 * submitted answers (BookErgebnisFragment); they hand the body of a successful answer, or null for an error
 * status or a failed call, to the handler in d (QuestInfoHandler, QuestResultHandler).
 */
public final class b_2 implements A4.f_2 {
    public final int a;
    public final Object d;

    public b_2(int kind, Object target) {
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
        if (a != 28 && a != 29) throw new UnsupportedOperationException("A1.b_2 kind " + a + " is no callback");
        return (Function1<Object, Object>) d;
    }
}
