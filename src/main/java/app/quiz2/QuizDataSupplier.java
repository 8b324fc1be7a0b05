/*
 * Supplies starting quiz values from the view model's QuestInfo: kind 0 gives a list of "0"
 * answers, one per question, and any other kind gives the deadline in epoch milliseconds.
 */
package app.quiz2;

import kotlin.jvm.functions.Function0;
import java.time.Instant;

import java.util.ArrayList;

public final class QuizDataSupplier implements Function0 {
    public final int kind;
    public final BookPlusViewModel viewModel;

    public QuizDataSupplier(BookPlusViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        BookPlusViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                // one "0" entry per question
                int count = viewModel.getQuestInfo().getCount();
                // A count of 0 gives an empty list.
                ArrayList list = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    list.add("0");
                }
                return list;
            }
            default:
                // deadline: now plus the quiz time in minutes
                return Instant.now().toEpochMilli() + viewModel.getQuestInfo().getTime().intValue() * 60000;
        }
    }
}
