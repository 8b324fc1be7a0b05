/*
 * Receives a loaded QuestInfo and, if it is not null, stores it with the quest id in the view
 * model. It then passes the QuestInfo on to the callback.
 */
package app.quiz2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.dalvelix.medat2go.QuestInfo;

public final class QuestInfoHandler implements Function1 {
    public final ActionHandler callback;
    public final String questId;
    public final BookPlusViewModel viewModel;

    public QuestInfoHandler(BookPlusViewModel viewModel, String questId, ActionHandler callback) {

        this.viewModel = viewModel;
        this.questId = questId;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        QuestInfo questInfo = (QuestInfo) obj;
        if (questInfo != null) {
            BookPlusViewModel viewModel = this.viewModel;
            viewModel.questId = this.questId;
            viewModel.questInfo = questInfo;
        }
        // The callback also runs when questInfo is null, so it must accept null.
        this.callback.invoke(questInfo);
        return Unit.INSTANCE;
    }
}
