package app.quiz2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.dalvelix.medat2go.QuestInfo;

public final class QuestInfoHandler implements Function1 {
    public final ActionHandler callback;
    public final String category;
    public final QuizViewModel viewModel;

    public QuestInfoHandler(QuizViewModel viewModel, String category, ActionHandler callback) {

        this.viewModel = viewModel;
        this.category = category;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        QuestInfo questInfo = (QuestInfo) obj;
        // A null info leaves the view model unchanged, but the callback still runs with null.
        if (questInfo != null) {
            QuizViewModel viewModel = this.viewModel;
            viewModel.questId = this.category;
            viewModel.questInfo = questInfo;
        }
        this.callback.invoke(questInfo);
        return Unit.INSTANCE;
    }
}
