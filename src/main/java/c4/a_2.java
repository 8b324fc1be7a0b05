/*
 * Declares reads of a structured value's elements for kotlinx.serialization. Most methods take a
 * SerialDescriptor and an element index and return one value for that element: a primitive, a
 * String, an Object or a c. The methods a and r take only the descriptor, j supplies a
 * SerializersModule, and z looks an element up by name instead of by index.
 */
package c4;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

/** Reads the elements of a structured value, each addressed by descriptor and index. */
public interface a_2 {
    short A(SerialDescriptor descriptor, int index);

    void a(SerialDescriptor descriptor);

    String c(SerialDescriptor descriptor, int index);

    char i(SerialDescriptor descriptor, int index);

    SerializersModule j();

    boolean l(SerialDescriptor descriptor, int index);

    /**
     * Besides the position, this read gets the DeserializationStrategy to decode with and a
     * previous value.
     */
    Object m(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous);

    long o(SerialDescriptor descriptor, int index);

    double q(SerialDescriptor descriptor, int index);

    int r(SerialDescriptor descriptor);

    float s(SerialDescriptor descriptor, int index);

    c t(SerialDescriptor descriptor, int index);

    int u(SerialDescriptor descriptor, int index);

    byte x(SerialDescriptor descriptor, int index);

    Object z(SerialDescriptor descriptor, String name);
}
