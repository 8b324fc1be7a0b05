package d4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Stand-in for the R8 name of kotlinx.serialization.internal.GeneratedSerializer:
 * c = childSerializers, d = getDescriptor, a = deserialize, b = serialize. The real decoder and
 * encoder reach a and b under their R8 shapes (c4.c / c4.a_2 and f4.q_2).
 */
@SuppressWarnings("rawtypes")
public interface w_2 extends GeneratedSerializer, a4.a_2 {
    a4.a_2[] c();

    b4.f_2 d();

    Object a(c4.c decoder);

    void b(f4.q_2 encoder, Object value);

    @Override
    default KSerializer<?>[] childSerializers() {
        return c();
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return d();
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return a(new Reader(decoder, null));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        b(new f4.q_2(encoder), value);
    }

    /** A real Decoder (or the CompositeDecoder it opens) under the R8 shapes c4.c and c4.a_2. */
    final class Reader implements c4.c, c4.a_2 {
        private final Decoder decoder;
        private final CompositeDecoder elements;

        Reader(Decoder decoder, CompositeDecoder elements) {
            this.decoder = decoder;
            this.elements = elements;
        }

        // c4.c = Decoder

        @Override
        public double B() {
            return decoder.decodeDouble();
        }

        @Override
        public Object b(a4.a_2 deserializer) {
            return decoder.decodeSerializableValue(deserializer);
        }

        @Override
        public long d() {
            return decoder.decodeLong();
        }

        @Override
        public c4.a_2 e(b4.f_2 descriptor) {
            return new Reader(null, decoder.beginStructure(descriptor));
        }

        @Override
        public boolean f() {
            return decoder.decodeBoolean();
        }

        @Override
        public int g() {
            return decoder.decodeInt();
        }

        @Override
        public boolean h() {
            return decoder.decodeNotNullMark();
        }

        @Override
        public char k() {
            return decoder.decodeChar();
        }

        @Override
        public byte n() {
            return decoder.decodeByte();
        }

        @Override
        public c4.c p(b4.f_2 descriptor) {
            return new Reader(decoder.decodeInline(descriptor), null);
        }

        @Override
        public short v() {
            return decoder.decodeShort();
        }

        @Override
        public String w() {
            return decoder.decodeString();
        }

        @Override
        public float y() {
            return decoder.decodeFloat();
        }

        // c4.a_2 = CompositeDecoder

        @Override
        public short A(Q_2 descriptor, int index) {
            return elements.decodeShortElement(descriptor, index);
        }

        @Override
        public void a(b4.f_2 descriptor) {
            elements.endStructure(descriptor);
        }

        @Override
        public String c(b4.f_2 descriptor, int index) {
            return elements.decodeStringElement(descriptor, index);
        }

        @Override
        public char i(Q_2 descriptor, int index) {
            return elements.decodeCharElement(descriptor, index);
        }

        @Override
        public b0.b_2 j() {
            return new b0.b_2(elements.getSerializersModule());
        }

        @Override
        public boolean l(b4.f_2 descriptor, int index) {
            return elements.decodeBooleanElement(descriptor, index);
        }

        @Override
        public Object m(b4.f_2 descriptor, int index, a4.a_2 deserializer, Object previous) {
            return elements.decodeSerializableElement(descriptor, index, deserializer, previous);
        }

        @Override
        public long o(Q_2 descriptor, int index) {
            return elements.decodeLongElement(descriptor, index);
        }

        @Override
        public double q(Q_2 descriptor, int index) {
            return elements.decodeDoubleElement(descriptor, index);
        }

        @Override
        public int r(b4.f_2 descriptor) {
            return elements.decodeElementIndex(descriptor);
        }

        @Override
        public float s(Q_2 descriptor, int index) {
            return elements.decodeFloatElement(descriptor, index);
        }

        @Override
        public c4.c t(Q_2 descriptor, int index) {
            return new Reader(elements.decodeInlineElement(descriptor, index), null);
        }

        @Override
        public int u(b4.f_2 descriptor, int index) {
            return elements.decodeIntElement(descriptor, index);
        }

        @Override
        public byte x(Q_2 descriptor, int index) {
            return elements.decodeByteElement(descriptor, index);
        }

        /** R8 kept the one call's constants: element 1, a nullable String. */
        @Override
        public Object z(b4.f_2 descriptor, String previous) {
            return elements.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, previous);
        }
    }
}
