package c4;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** Reads single values and opens structured ones for element-wise reading. */
public interface c {
    double B();

    Object b(DeserializationStrategy deserializer);

    long d();

    a_2 e(SerialDescriptor descriptor);

    boolean f();

    int g();

    boolean h();

    char k();

    byte n();

    c p(SerialDescriptor descriptor);

    short v();

    String w();

    float y();
}
