package app.quiz2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Answer is written as three elements: answer at 0, correct at 1 and answId at 2. c(), a() and b()
 * all rely on this order.
 */
public final class AnswerSerializer implements d4.w_2 {
    public static final AnswerSerializer INSTANCE = new AnswerSerializer();
    private static final b4.f_2 descriptor;

    static {
        d4.O_2 generatedDescriptor = new d4.O_2("com.dalvelix.medat2go.Question.Answer", INSTANCE, 3);
        generatedDescriptor.m("answer", false);
        generatedDescriptor.m("correct", false);
        generatedDescriptor.m("answId", false);
        descriptor = generatedDescriptor;
    }

    /**
     * @return the serial descriptor
     */
    @Override
    public final b4.f_2 d() {
        return descriptor;
    }


    /**
     * @return the serializers of the answer, correct and answId elements
     */
    @Override
    public final a4.a_2[] c() {
        d4.a0_2 stringSerializable = d4.a0_2.a;
        d4.f_2 booleanSerializable = d4.f_2.a;
        d4.B_2 intSerializable = d4.B_2.a;
        return new a4.a_2[]{stringSerializable, booleanSerializable, intSerializable};
    }

    /**
     * @param decoder Decoder to read an {@link Answer} from
     * @return Deserialized Object
     */
    @Override
    public final Object a(c4.c decoder) {
        b4.f_2 descriptor = this.d();
        c4.a_2 elementDecoder = decoder.e(descriptor);
        String answer = null;
        int reading = 1;
        // Bits 1, 2 and 4 mark answer, correct and answId as read, so a complete answer gives 7.
        int mask = 0;
        boolean correct = false;
        int answId = 0;

        while (reading != 0) {
            int index = elementDecoder.r(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index other than -1, 0, 1 or 2 ends in this throw.
                            throw new kotlinx.serialization.UnknownFieldException(index);
                        }

                        answId = elementDecoder.u(descriptor, 2);
                        mask |= 4;
                        continue;
                    }

                    correct = elementDecoder.l(descriptor, 1);
                    mask |= 2;
                    continue;
                }

                answer = elementDecoder.c(descriptor, 0);
                mask |= 1;
                continue;
            }

            reading = 0;
        }

        elementDecoder.a(descriptor);
        // The constructor takes answId before answer, which differs from the element order.
        return new AnswerOption(mask, answId, answer, correct);
    }

    /**
     * @param encoder Encoder to write an {@link Answer} to
     * @param value Object to be serialized
     */
    @Override
    public final void b(f4.q_2 encoder, Object value) {
        AnswerOption option = (AnswerOption)value;
        Intrinsics.checkNotNullParameter(option, "value");
        b4.f_2 descriptor = this.d();
        c4.b_2 structure = encoder.d(descriptor);
        f4.q_2 output = (f4.q_2)structure;
        output.u(descriptor, 0, option.answer);
        // Element 1 takes two calls, first the index and then the boolean. Both must stay between
        // the writes of elements 0 and 2.
        output.i(descriptor, 1);
        output.e(option.correct);
        output.n(2, option.points, descriptor);
        structure.a(descriptor);
    }
}
