package f4;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Stand-in for the R8 name of kotlinx.serialization.json.internal.StreamingJsonEncoder, which is
 * both Encoder and CompositeEncoder (c4.b_2): hands on to the real encoder it wraps.
 */
public final class q_2 implements c4.b_2 {
    private final Encoder encoder;
    private CompositeEncoder elements;
    private b4.f_2 pendingDescriptor;
    private int pendingIndex;
    /** Index of the element after the last one written or asked about (for c). */
    private int next;

    public q_2(Encoder encoder) {
        this.encoder = encoder;
    }

    /** beginStructure. */
    public c4.b_2 d(b4.f_2 descriptor) {
        q_2 structure = new q_2(null);
        structure.elements = encoder.beginStructure(descriptor);
        return structure;
    }

    /** encodeStringElement. */
    public void u(b4.f_2 descriptor, int index, String value) {
        elements.encodeStringElement(descriptor, index, value);
        next = index + 1;
    }

    /** encodeSerializableElement. */
    public void q(b4.f_2 descriptor, int index, a4.a_2 serializer, Object value) {
        elements.encodeSerializableElement(descriptor, index, serializer, value);
        next = index + 1;
    }

    /** encodeIntElement, R8 put the index first and the descriptor last. */
    public void n(int index, int value, b4.f_2 descriptor) {
        elements.encodeIntElement(descriptor, index, value);
        next = index + 1;
    }

    /** encodeElement: the value follows with e. */
    public void i(b4.f_2 descriptor, int index) {
        pendingDescriptor = descriptor;
        pendingIndex = index;
    }

    /** encodeBoolean of the element named by i. */
    public void e(boolean value) {
        elements.encodeBooleanElement(pendingDescriptor, pendingIndex, value);
        next = pendingIndex + 1;
    }

    /** endStructure. */
    @Override
    public void a(b4.f_2 descriptor) {
        elements.endStructure(descriptor);
    }

    /** R8 kept the one call's constants: element 1, a nullable String. */
    @Override
    public void b(b4.f_2 descriptor, String value) {
        elements.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value);
        next = 2;
    }

    /** shouldEncodeElementDefault; R8 dropped the index (JSON ignores it), so the next one is used. */
    @Override
    public boolean c(b4.f_2 descriptor) {
        int index = next++;
        return elements.shouldEncodeElementDefault(descriptor, index);
    }
}
