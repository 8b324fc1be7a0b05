package app.quiz2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import observe.ValueObserver;
import kotlin.Unit;

import com.dalvelix.medat2go.QuestResult;

import java.util.ArrayList;

/**
 * Kind 0 applies a quest result; any other kind delivers a pending value to an observer and to
 * live data.
 */
public final class QuestResultHandler implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;


    public QuestResultHandler(Object first, int kind, Object second) {

        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                QuestResult result = (QuestResult) obj;
                // Answers change only when a corrected list is present.
                if ((result != null ? result.getCorrected() : null) != null) {
                    BookPlusViewModel viewModel = (BookPlusViewModel) this.first;
                    // copy the corrected answers position by position
                    int i = 0;
                    for (Object item : CollectionsKt.toList(result.getCorrected())) {
                        int next = i + 1;
                        // i turns negative only if the counter overflows past Integer.MAX_VALUE.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String answer = (String) item;
                        // answers must be at least as long as the corrected list, or set throws.
                        viewModel.getAnswers().set(i, answer);
                        i = next;
                    }
                    // -1 is the value isEndless checks, so a corrected quiz counts as endless.
                    viewModel.getQuestInfo().setTime(-1);
                }
                ((ActionHandler) this.second).invoke(result);
                return Unit.INSTANCE;
            }
            default: {
                PendingValue pending = (PendingValue) obj;
                ValueObserver observer = (ValueObserver) this.first;
                if (observer != null) {
                    // Observers are told apart by hash code, so a second observer with an equal
                    // hash code is skipped.
                    int hashCode = observer.hashCode();
                    ArrayList observers = pending.observers;
                    // each observer receives the pending value only once
                    if (!observers.contains(hashCode)) {
                        observers.add(Integer.valueOf(hashCode));
                        observer.onValue(pending.value);
                    }
                }
                // The live data is set whether or not an observer was notified.
                Object value = pending.value;
                ((QuestionLiveData) this.second).setValueSafely(value);
                return Unit.INSTANCE;
            }
        }
    }
}
