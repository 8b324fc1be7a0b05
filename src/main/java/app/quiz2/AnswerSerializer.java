/*
 * Converts an AnswerOption to and from kotlinx.serialization's structured encoding through one
 * shared INSTANCE and a descriptor built once at class load. deserialize() asks the decoder for
 * element indices until it reports -1, stores each value in a local and sets one mask bit per
 * element read, then builds the AnswerOption from the mask and the values. serialize() writes all
 * three elements in index order.
 */
package app.quiz2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Answer is written as three elements: answer at 0, correct at 1 and answId at 2. childSerializers(), deserialize() and serialize()
 * all rely on this order.
 */
public final class AnswerSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE already exists when the descriptor is built
     * with a reference to it.
     */
    public static final AnswerSerializer INSTANCE = new AnswerSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 3 is the element count and must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dalvelix.medat2go.Question.Answer", INSTANCE, 3);
        // The false flag registers each element as not optional.
        generatedDescriptor.addElement("answer", false);
        generatedDescriptor.addElement("correct", false);
        generatedDescriptor.addElement("answId", false);
        descriptor = generatedDescriptor;
    }

    /**
     * @return the serial descriptor
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }


    /**
     * @return the serializers of the answer, correct and answId elements
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializable = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializable = BooleanSerializer.INSTANCE;
        IntSerializer intSerializable = IntSerializer.INSTANCE;
        return new KSerializer[]{stringSerializable, booleanSerializable, intSerializable};
    }

    /**
     * @param decoder Decoder to read an {@link Answer} from
     * @return Deserialized Object
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder elementDecoder = decoder.beginStructure(descriptor);
        String answer = null;
        // Stays 1 until the decoder returns -1, which ends the loop.
        int reading = 1;
        // Bits 1, 2 and 4 mark indices 0, 1 and 2 as read; input holding only answer and answId
        // leaves mask at 1 | 4 = 5.
        int mask = 0;
        boolean correct = false;
        // Elements absent from the input keep these starting values of null, false and 0, and
        // their mask bits stay clear.
        int answId = 0;

        while (reading != 0) {
            int index = elementDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index other than -1, 0, 1 or 2 stops decoding with
                            // UnknownFieldException.
                            throw new kotlinx.serialization.UnknownFieldException(index);
                        }

                        answId = elementDecoder.decodeIntElement(descriptor, 2);
                        mask |= 4;
                        continue;
                    }

                    correct = elementDecoder.decodeBooleanElement(descriptor, 1);
                    mask |= 2;
                    continue;
                }

                answer = elementDecoder.decodeStringElement(descriptor, 0);
                mask |= 1;
                continue;
            }

            reading = 0;
        }

        elementDecoder.endStructure(descriptor);
        return new AnswerOption(mask, answId, answer, correct);
    }

    /**
     * @param encoder Encoder to write an {@link Answer} to
     * @param value Object to be serialized
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        AnswerOption option = (AnswerOption)value;
        // The cast runs first, so a null value passes it and is rejected here.
        Intrinsics.checkNotNullParameter(option, "value");
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeStringElement(descriptor, 0, option.answer);
        structure.encodeBooleanElement(descriptor, 1, option.correct);
        // Element 2, registered as answId, is written from points; deserialize() passes what it
        // reads there as the constructor's answId argument.
        structure.encodeIntElement(descriptor, 2, option.points);
        structure.endStructure(descriptor);
    }
}
