package app.quiz2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.cards.CardFace;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

import com.dalvelix.medat2go.QuestInfo;

import java.io.IOException;
import java.util.List;
import kotlin.LazyKt;

public final class BookPlusViewModel extends AndroidViewModel {
    /**
     * Answer labels for five- and four-choice questions.
     */
    public static final List CHOICES_FIVE = CollectionsKt.listOf(new String[]{"A", "B", "C", "D", "E"});
    public static final List CHOICES_FOUR = CollectionsKt.listOf(new String[]{"A", "B", "C", "D"});
    public QuestInfo questInfo;
    public String questId;
    public final CardFace repository;
    public final Lazy answers;
    public final Lazy deadline;

    public BookPlusViewModel(Application application) throws IOException {
        super(application);
        this.repository = new CardFace(application);
        // Both values are built on first read, and their suppliers read questInfo. It must be set
        // before the first read, or the read throws.
        this.answers = LazyKt.lazy(new QuizDataSupplier(this, 0));
        this.deadline = LazyKt.lazy(new QuizDataSupplier(this, 1));
    }

    public final List getAnswers() {
        return (List) this.answers.getValue();
    }

    /** The answers, one string of letters per question, as the sort-drag callback calls them. */
    public final List getRows() {
        return getAnswers();
    }

    public final QuestInfo getQuestInfo() {
        return this.questInfo;
    }



    /**
     * A time of -1 marks endless mode. questInfo and its time must not be null.
     */
    public final boolean isEndless() {
        Integer time = this.getQuestInfo().getTime();
        return time.intValue() == -1;
    }

    /** An endless quest without solution: its solution is only to be had by buying it. */
    public final boolean canBuy() {
        return isEndless() && !Boolean.TRUE.equals(getQuestInfo().getSolution());
    }

}
