package app.quiz2;

import B.i_2;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.NullableSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reads and writes a Question as 13 indexed elements. The position of each name registered below
 * is the index used in deserialize(), serialize() and the array from childSerializers(), so all four places must keep the same
 * order.
 */
public final class QuestionSerializer implements GeneratedSerializer {
    public static final QuestionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        QuestionSerializer questionSerializer = new QuestionSerializer();
        INSTANCE = questionSerializer;
        // The count 13 must equal the number of names registered below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dalvelix.medat2go.Question", questionSerializer, 13);
        generatedDescriptor.addElement("question", false);
        generatedDescriptor.addElement("explanation", false);
        generatedDescriptor.addElement("firstAnswer", false);
        generatedDescriptor.addElement("secondAnswer", false);
        generatedDescriptor.addElement("thirdAnswer", false);
        generatedDescriptor.addElement("fourthAnswer", false);
        generatedDescriptor.addElement("fifthAnswer", false);
        generatedDescriptor.addElement("type", false);
        generatedDescriptor.addElement("id", false);
        // The four names registered with true (indices 9 to 12) are the same four that serialize() may
        // leave out when they match a value derived from other fields.
        generatedDescriptor.addElement("answers", true);
        generatedDescriptor.addElement("answSErs", true);
        generatedDescriptor.addElement("answEErs", true);
        generatedDescriptor.addElement("correctAnswer", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries 9 to 11 of Question.serializers are used for the three list elements at the same
        // indices.
        KSerializer[] serializers = Question.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        NullableSerializer explanationSerializer = new NullableSerializer(stringSerializer);
        KSerializer answersSerializer = serializers[9];
        KSerializer answSErsSerializer = serializers[10];
        KSerializer answEErsSerializer = serializers[11];
        // One entry per element, in element order; indices 2 to 6 share AnswerSerializer.INSTANCE.
        return new KSerializer[]{stringSerializer, explanationSerializer, AnswerSerializer.INSTANCE, AnswerSerializer.INSTANCE, AnswerSerializer.INSTANCE, AnswerSerializer.INSTANCE, AnswerSerializer.INSTANCE, stringSerializer, IntSerializer.INSTANCE, answersSerializer, answSErsSerializer, answEErsSerializer, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        int reading = 1;
        // Bit n is set once element n has been read. For example, id (8) sets 256 and
        // correctAnswer (12) sets 4096, and all 13 elements give 8191.
        int mask = 0;
        CompositeDecoder elementDecoder = decoder.beginStructure(descriptor);
        KSerializer[] serializers = Question.serializers;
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
            int index = elementDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    question = elementDecoder.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1: {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    explanation = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 1, stringSerializer, explanation);
                    mask |= 2;
                    break;
                }
                case 2:
                    firstAnswer = (AnswerOption) elementDecoder.decodeSerializableElement(descriptor, 2, AnswerSerializer.INSTANCE, firstAnswer);
                    mask |= 4;
                    break;
                case 3:
                    secondAnswer = (AnswerOption) elementDecoder.decodeSerializableElement(descriptor, 3, AnswerSerializer.INSTANCE, secondAnswer);
                    mask |= 8;
                    break;
                case 4:
                    thirdAnswer = (AnswerOption) elementDecoder.decodeSerializableElement(descriptor, 4, AnswerSerializer.INSTANCE, thirdAnswer);
                    mask |= 16;
                    break;
                case 5:
                    fourthAnswer = (AnswerOption) elementDecoder.decodeSerializableElement(descriptor, 5, AnswerSerializer.INSTANCE, fourthAnswer);
                    mask |= 32;
                    break;
                case 6:
                    fifthAnswer = (AnswerOption) elementDecoder.decodeSerializableElement(descriptor, 6, AnswerSerializer.INSTANCE, fifthAnswer);
                    mask |= 64;
                    break;
                case 7:
                    type = elementDecoder.decodeStringElement(descriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    id = elementDecoder.decodeIntElement(descriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    answers = (List) elementDecoder.decodeSerializableElement(descriptor, 9, serializers[9], answers);
                    mask |= 512;
                    break;
                case 10:
                    answSErs = (List) elementDecoder.decodeSerializableElement(descriptor, 10, serializers[10], answSErs);
                    mask |= 1024;
                    break;
                case 11:
                    answEErs = (List) elementDecoder.decodeSerializableElement(descriptor, 11, serializers[11], answEErs);
                    mask |= 2048;
                    break;
                case 12:
                    correctAnswer = elementDecoder.decodeIntElement(descriptor, 12);
                    mask |= 4096;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }

        elementDecoder.endStructure(descriptor);
        // Elements that never arrived are still null or 0 here; their bits in mask stay clear.
        return new Question(mask, question, explanation, firstAnswer, secondAnswer, thirdAnswer, fourthAnswer, fifthAnswer, type, id, answers, answSErs, answEErs, correctAnswer);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Question question = (Question) value;
        Intrinsics.checkNotNullParameter(question, "value");
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeStringElement(descriptor, 0, question.text);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        structure.encodeNullableSerializableElement(descriptor, 1, stringSerializer, question.explanation);
        AnswerSerializer answerSerializer = AnswerSerializer.INSTANCE;
        structure.encodeSerializableElement(descriptor, 2, answerSerializer, question.firstAnswer);
        structure.encodeSerializableElement(descriptor, 3, answerSerializer, question.secondAnswer);
        structure.encodeSerializableElement(descriptor, 4, answerSerializer, question.thirdAnswer);
        structure.encodeSerializableElement(descriptor, 5, answerSerializer, question.fourthAnswer);
        structure.encodeSerializableElement(descriptor, 6, answerSerializer, question.fifthAnswer);
        structure.encodeStringElement(descriptor, 7, question.type);
        structure.encodeIntElement(descriptor, 8, question.level);
        // If this check is false, answers is written only when it differs from the list of the
        // five single answers in order. Otherwise it is always written.
        boolean encodeAnswers = structure.shouldEncodeElementDefault(descriptor, 9);
        KSerializer[] serializers = Question.serializers;
        if (!encodeAnswers) {
            List defaultAnswers = CollectionsKt.mutableListOf(new AnswerOption[]{question.firstAnswer, question.secondAnswer, question.thirdAnswer, question.fourthAnswer, question.fifthAnswer});
            List answers = question.answers;
            if (!Intrinsics.areEqual(answers, defaultAnswers)) {
                structure.encodeSerializableElement(descriptor, 9, serializers[9], answers);
            }
        } else {
            structure.encodeSerializableElement(descriptor, 9, serializers[9], question.answers);
        }

        if (!structure.shouldEncodeElementDefault(descriptor, 10)) {
            // The value compared against is answers sorted with SortComparator(6).
            List defaultAnswSErs = CollectionsKt.sortedWith(question.answers, new i_2(6));
            List answSErs = question.shuffledAnswers;
            if (!Intrinsics.areEqual(answSErs, defaultAnswSErs)) {
                structure.encodeSerializableElement(descriptor, 10, serializers[10], answSErs);
            }
        } else {
            structure.encodeSerializableElement(descriptor, 10, serializers[10], question.shuffledAnswers);
        }

        if (!structure.shouldEncodeElementDefault(descriptor, 11)) {
            Boolean unset = Boolean.FALSE;
            // The value compared against is five FALSE entries.
            List defaultAnswEErs = CollectionsKt.mutableListOf(new Boolean[]{unset, unset, unset, unset, unset});
            List answEErs = question.selected;
            if (!Intrinsics.areEqual(answEErs, defaultAnswEErs)) {
                structure.encodeSerializableElement(descriptor, 11, serializers[11], answEErs);
            }
        } else {
            structure.encodeSerializableElement(descriptor, 11, serializers[11], question.selected);
        }

        // The value compared against is the index of the first correct entry in answers, or -1.
        // For example, if only the third answer is correct it is 2, and correctAnswer 2 is then
        // not written.
        if (!structure.shouldEncodeElementDefault(descriptor, 12)) {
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
                structure.encodeIntElement(descriptor, 12, question.correctIndex);
            }
        } else {
            structure.encodeIntElement(descriptor, 12, question.correctIndex);
        }

        // Closed only after all 13 elements have been handled.
        structure.endStructure(descriptor);
    }
}
