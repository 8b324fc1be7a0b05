package app.quiz2;

import functions.SequenceStep;
import runtime.UnitValue;

import com.dalvelix.medat2go.QuestInfo;

public final class QuestInfoHandler implements SequenceStep {
    public final ActionHandler callback;
    public final String category;
    public final BookPlusViewModel viewModel;

    public QuestInfoHandler(BookPlusViewModel viewModel, String category, ActionHandler callback) {

        this.viewModel = viewModel;
        this.category = category;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        QuestInfo questInfo = (QuestInfo) obj;
        // A null info leaves the view model unchanged, but the callback still runs with null.
        if (questInfo != null) {
            BookPlusViewModel viewModel = this.viewModel;
            viewModel.questId = this.category;
            viewModel.questInfo = questInfo;
        }
        this.callback.invoke(questInfo);
        return UnitValue.INSTANCE;
    }
}
