package app.quiz2;

import B.i_2;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a Question as 13 indexed elements. The position of each name registered below
 * is the index used in a(), b() and the array from c(), so all four places must keep the same
 * order.
 */
public final class QuestionSerializer implements d4.w_2 {
    public static final QuestionSerializer INSTANCE;
    private static final b4.f_2 descriptor;

    static {
        QuestionSerializer questionSerializer = new QuestionSerializer();
        INSTANCE = questionSerializer;
        // The count 13 must equal the number of names registered below.
        d4.O_2 generatedDescriptor = new d4.O_2("com.dalvelix.medat2go.Question", questionSerializer, 13);
        generatedDescriptor.m("question", false);
        generatedDescriptor.m("explanation", false);
        generatedDescriptor.m("firstAnswer", false);
        generatedDescriptor.m("secondAnswer", false);
        generatedDescriptor.m("thirdAnswer", false);
        generatedDescriptor.m("fourthAnswer", false);
        generatedDescriptor.m("fifthAnswer", false);
        generatedDescriptor.m("type", false);
        generatedDescriptor.m("id", false);
        // The four names registered with true (indices 9 to 12) are the same four that b() may
        // leave out when they match a value derived from other fields.
        generatedDescriptor.m("answers", true);
        generatedDescriptor.m("answSErs", true);
        generatedDescriptor.m("answEErs", true);
        generatedDescriptor.m("correctAnswer", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final b4.f_2 d() {
        return descriptor;
    }

    @Override
    public final a4.a_2[] c() {
        // Entries 9 to 11 of Question.serializers are used for the three list elements at the same
        // indices.
        a4.a_2[] serializers = Question.serializers;
        d4.a0_2 stringSerializer = d4.a0_2.a;
        d4.a0_2.b.getClass();
        d4.K_2 explanationSerializer = new d4.K_2(stringSerializer);
        a4.a_2 answersSerializer = serializers[9];
        a4.a_2 answSErsSerializer = serializers[10];
        a4.a_2 answEErsSerializer = serializers[11];
        // One entry per element, in element order; indices 2 to 6 share AnswerSerializer.INSTANCE.
        return new a4.a_2[]{stringSerializer, explanationSerializer, AnswerSerializer.INSTANCE, AnswerSerializer.INSTANCE, AnswerSerializer.INSTANCE, AnswerSerializer.INSTANCE, AnswerSerializer.INSTANCE, stringSerializer, d4.B_2.a, answersSerializer, answSErsSerializer, answEErsSerializer, d4.B_2.a};
    }

    @Override
    public final Object a(c4.c decoder) {
        b4.f_2 descriptor = this.d();
        int reading = 1;
        // Bit n is set once element n has been read. For example, id (8) sets 256 and
        // correctAnswer (12) sets 4096, and all 13 elements give 8191.
        int mask = 0;
        c4.a_2 elementDecoder = decoder.e(descriptor);
        a4.a_2[] serializers = Question.serializers;
        String explanation = null;
        String question = null;
        AnswerOption firstAnswer = null;
        AnswerOption secondAnswer = null;
        AnswerOption thirdAnswer = null;
        AnswerOption fourthAnswer = null;
        AnswerOption fifthAnswer = null;
        String type = null;
        int id = 0;
        List answers = null;
        List answSErs = null;
        List answEErs = null;
        int correctAnswer = 0;

        while (reading != 0) {
            // -1 ends the loop. Any index outside 0 to 12 throws in the default branch.
            int index = elementDecoder.r(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    question = elementDecoder.c(descriptor, 0);
                    mask |= 1;
                    break;
                case 1: {
                    d4.a0_2 stringSerializer = d4.a0_2.a;
                    explanation = (String) elementDecoder.z(descriptor, explanation);
                    mask |= 2;
                    break;
                }
                case 2:
                    firstAnswer = (AnswerOption) elementDecoder.m(descriptor, 2, AnswerSerializer.INSTANCE, firstAnswer);
                    mask |= 4;
                    break;
                case 3:
                    secondAnswer = (AnswerOption) elementDecoder.m(descriptor, 3, AnswerSerializer.INSTANCE, secondAnswer);
                    mask |= 8;
                    break;
                case 4:
                    thirdAnswer = (AnswerOption) elementDecoder.m(descriptor, 4, AnswerSerializer.INSTANCE, thirdAnswer);
                    mask |= 16;
                    break;
                case 5:
                    fourthAnswer = (AnswerOption) elementDecoder.m(descriptor, 5, AnswerSerializer.INSTANCE, fourthAnswer);
                    mask |= 32;
                    break;
                case 6:
                    fifthAnswer = (AnswerOption) elementDecoder.m(descriptor, 6, AnswerSerializer.INSTANCE, fifthAnswer);
                    mask |= 64;
                    break;
                case 7:
                    type = elementDecoder.c(descriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    id = elementDecoder.u(descriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    answers = (List) elementDecoder.m(descriptor, 9, serializers[9], answers);
                    mask |= 512;
                    break;
                case 10:
                    answSErs = (List) elementDecoder.m(descriptor, 10, serializers[10], answSErs);
                    mask |= 1024;
                    break;
                case 11:
                    answEErs = (List) elementDecoder.m(descriptor, 11, serializers[11], answEErs);
                    mask |= 2048;
                    break;
                case 12:
                    correctAnswer = elementDecoder.u(descriptor, 12);
                    mask |= 4096;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }

        elementDecoder.a(descriptor);
        // Elements that never arrived are still null or 0 here; their bits in mask stay clear.
        return new Question(mask, question, explanation, firstAnswer, secondAnswer, thirdAnswer, fourthAnswer, fifthAnswer, type, id, answers, answSErs, answEErs, correctAnswer);
    }

    @Override
    public final void b(f4.q_2 encoder, Object value) {
        Question question = (Question) value;
        Intrinsics.checkNotNullParameter(question, "value");
        b4.f_2 descriptor = this.d();
        c4.b_2 structure = encoder.d(descriptor);
        f4.q_2 output = (f4.q_2) structure;
        output.u(descriptor, 0, question.text);
        d4.a0_2 stringSerializer = d4.a0_2.a;
        output.b(descriptor, question.explanation);
        AnswerSerializer answerSerializer = AnswerSerializer.INSTANCE;
        output.q(descriptor, 2, answerSerializer, question.firstAnswer);
        output.q(descriptor, 3, answerSerializer, question.secondAnswer);
        output.q(descriptor, 4, answerSerializer, question.thirdAnswer);
        output.q(descriptor, 5, answerSerializer, question.fourthAnswer);
        output.q(descriptor, 6, answerSerializer, question.fifthAnswer);
        output.u(descriptor, 7, question.type);
        output.n(8, question.level, descriptor);
        // If this check is false, answers is written only when it differs from the list of the
        // five single answers in order. Otherwise it is always written.
        boolean encodeAnswers = output.c(descriptor);
        a4.a_2[] serializers = Question.serializers;
        if (!encodeAnswers) {
            List defaultAnswers = CollectionsKt.mutableListOf(new AnswerOption[]{question.firstAnswer, question.secondAnswer, question.thirdAnswer, question.fourthAnswer, question.fifthAnswer});
            List answers = question.answers;
            if (!Intrinsics.areEqual(answers, defaultAnswers)) {
                output.q(descriptor, 9, serializers[9], answers);
            }
        } else {
            output.q(descriptor, 9, serializers[9], question.answers);
        }

        if (!output.c(descriptor)) {
            // The value compared against is answers sorted with SortComparator(6).
            List defaultAnswSErs = CollectionsKt.sortedWith(question.answers, new i_2(6));
            List answSErs = question.shuffledAnswers;
            if (!Intrinsics.areEqual(answSErs, defaultAnswSErs)) {
                output.q(descriptor, 10, serializers[10], answSErs);
            }
        } else {
            output.q(descriptor, 10, serializers[10], question.shuffledAnswers);
        }

        if (!output.c(descriptor)) {
            Boolean unset = Boolean.FALSE;
            // The value compared against is five FALSE entries.
            List defaultAnswEErs = CollectionsKt.mutableListOf(new Boolean[]{unset, unset, unset, unset, unset});
            List answEErs = question.selected;
            if (!Intrinsics.areEqual(answEErs, defaultAnswEErs)) {
                output.q(descriptor, 11, serializers[11], answEErs);
            }
        } else {
            output.q(descriptor, 11, serializers[11], question.selected);
        }

        // The value compared against is the index of the first correct entry in answers, or -1.
        // For example, if only the third answer is correct it is 2, and correctAnswer 2 is then
        // not written.
        if (!output.c(descriptor)) {
            Iterator iterator = question.answers.iterator();

            // index of the first correct answer, -1 if there is none
            int correctIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    correctIndex = -1;
                    break;
                }

                if (((AnswerOption) iterator.next()).correct) {
                    break;
                }

                ++correctIndex;
            }

            if (question.correctIndex != correctIndex) {
                output.n(12, question.correctIndex, descriptor);
            }
        } else {
            output.n(12, question.correctIndex, descriptor);
        }

        // Closed only after all 13 elements have been handled.
        structure.a(descriptor);
    }
}
