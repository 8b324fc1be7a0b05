package app.quiz2;

import java.util.Iterator;
import java.util.List;

public final class Question {
    public static final QuestionCompanion Companion = new QuestionCompanion();
    /**
     * Entries follow the field order of the deserializing constructor. Only slots 9 to 11, for
     * answers, shuffledAnswers and selected, hold list serializers.
     */
    public static final a4.a_2[] serializers = {null, null, null, null, null, null, null, null, null, new d4.c(AnswerSerializer.INSTANCE), new d4.c(AnswerSerializer.INSTANCE), new d4.c(d4.f_2.a), null};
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
        L3.h_2.f(question, "question");
        L3.h_2.f(firstAnswer, "firstAnswer");
        L3.h_2.f(secondAnswer, "secondAnswer");
        L3.h_2.f(thirdAnswer, "thirdAnswer");
        L3.h_2.f(fourthAnswer, "fourthAnswer");
        L3.h_2.f(fifthAnswer, "fifthAnswer");
        L3.h_2.f(type, "type");
        this.text = question;
        this.explanation = explanation;
        this.firstAnswer = firstAnswer;
        this.secondAnswer = secondAnswer;
        this.thirdAnswer = thirdAnswer;
        this.fourthAnswer = fourthAnswer;
        this.fifthAnswer = fifthAnswer;
        this.type = type;
        this.level = level;
        this.answers = y3.j_2.N(new AnswerOption[]{firstAnswer, secondAnswer, thirdAnswer, fourthAnswer, fifthAnswer});
        this.shuffledAnswers = y3.i_2.g0(this.answers, new B.i_2(4));
        this.selected = y3.j_2.N(new Boolean[]{Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE});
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
            d4.M_2.e(seenFields, 511, QuestionSerializer.INSTANCE.d());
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
        this.answers = (seenFields & 512) == 0 ? y3.j_2.N(new AnswerOption[]{firstAnswer, secondAnswer, thirdAnswer, fourthAnswer, fifthAnswer}) : answers;
        this.shuffledAnswers = (seenFields & 1024) == 0 ? y3.i_2.g0(this.answers, new B.i_2(5)) : shuffledAnswers;
        this.selected = (seenFields & 2048) == 0 ? y3.j_2.N(new Boolean[]{Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE}) : selected;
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
