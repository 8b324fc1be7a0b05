package app.quiz2;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Question {
    public static final QuestionCompanion Companion = new QuestionCompanion();
    /**
     * Entries follow the field order of the deserializing constructor. Only slots 9 to 11, for
     * answers, shuffledAnswers and selected, hold list serializers.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, null, null, new ArrayListSerializer(AnswerSerializer.INSTANCE), new ArrayListSerializer(AnswerSerializer.INSTANCE), new ArrayListSerializer(BooleanSerializer.INSTANCE), null};
    public String text;
    public final String explanation;
    public final AnswerOption firstAnswer;
    public final AnswerOption secondAnswer;
    public final AnswerOption thirdAnswer;
    public final AnswerOption fourthAnswer;
    public final AnswerOption fifthAnswer;
    public final String type;
    public final int level;
    public final List answers;
    public final List shuffledAnswers;
    public final List selected;
    public final int correctIndex;

    /**
     * answers keeps the given order, and shuffledAnswers is derived from it. selected starts as
     * five false flags, one per answer.
     */
    public Question(String question, String explanation, AnswerOption firstAnswer, AnswerOption secondAnswer, AnswerOption thirdAnswer, AnswerOption fourthAnswer, AnswerOption fifthAnswer, String type, int level) {
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(firstAnswer, "firstAnswer");
        Intrinsics.checkNotNullParameter(secondAnswer, "secondAnswer");
        Intrinsics.checkNotNullParameter(thirdAnswer, "thirdAnswer");
        Intrinsics.checkNotNullParameter(fourthAnswer, "fourthAnswer");
        Intrinsics.checkNotNullParameter(fifthAnswer, "fifthAnswer");
        Intrinsics.checkNotNullParameter(type, "type");
        this.text = question;
        this.explanation = explanation;
        this.firstAnswer = firstAnswer;
        this.secondAnswer = secondAnswer;
        this.thirdAnswer = thirdAnswer;
        this.fourthAnswer = fourthAnswer;
        this.fifthAnswer = fifthAnswer;
        this.type = type;
        this.level = level;
        this.answers = CollectionsKt.mutableListOf(new AnswerOption[]{firstAnswer, secondAnswer, thirdAnswer, fourthAnswer, fifthAnswer});
        this.shuffledAnswers = CollectionsKt.sortedWith(this.answers, new B.i_2(4));
        this.selected = CollectionsKt.mutableListOf(new Boolean[]{Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE});
        // index of the first correct answer, or -1
        Iterator it = this.answers.iterator();
        // For example, correct flags false, true, true, false, false give 1, and five false flags
        // give -1.
        int correct = 0;
        while (true) {
            if (!it.hasNext()) {
                correct = -1;
                break;
            } else if (((AnswerOption) it.next()).correct) {
                break;
            } else {
                correct++;
            }
        }
        this.correctIndex = correct;
    }

    /**
     * Deserializing constructor. Bits 0 to 8 (mask 511) cover the nine fields text through level,
     * and all must be present or it throws. Bits 512, 1024, 2048 and 4096 mark stored answers,
     * shuffledAnswers, selected and correctIndex. A clear bit rebuilds that value as the main
     * constructor does.
     */
    public Question(int seenFields, String text, String explanation, AnswerOption firstAnswer, AnswerOption secondAnswer, AnswerOption thirdAnswer, AnswerOption fourthAnswer, AnswerOption fifthAnswer, String type, int level, List answers, List shuffledAnswers, List selected, int correctIndex) {
        if (511 != (seenFields & 511)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 511, QuestionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.text = text;
        this.explanation = explanation;
        this.firstAnswer = firstAnswer;
        this.secondAnswer = secondAnswer;
        this.thirdAnswer = thirdAnswer;
        this.fourthAnswer = fourthAnswer;
        this.fifthAnswer = fifthAnswer;
        this.type = type;
        this.level = level;
        // answers must be assigned before shuffledAnswers and correctIndex, because both are
        // derived from it when not stored. For example, seenFields 511 rebuilds all four values.
        this.answers = (seenFields & 512) == 0 ? CollectionsKt.mutableListOf(new AnswerOption[]{firstAnswer, secondAnswer, thirdAnswer, fourthAnswer, fifthAnswer}) : answers;
        this.shuffledAnswers = (seenFields & 1024) == 0 ? CollectionsKt.sortedWith(this.answers, new B.i_2(5)) : shuffledAnswers;
        this.selected = (seenFields & 2048) == 0 ? CollectionsKt.mutableListOf(new Boolean[]{Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE}) : selected;
        if ((seenFields & 4096) != 0) {
            this.correctIndex = correctIndex;
            return;
        }
        Iterator it = this.answers.iterator();
        int correct = 0;
        while (true) {
            if (!it.hasNext()) {
                correct = -1;
                break;
            } else if (((AnswerOption) it.next()).correct) {
                break;
            } else {
                correct++;
            }
        }
        this.correctIndex = correct;
    }
}
