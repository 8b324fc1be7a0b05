package c4;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Writes the elements of a structured value. */
public interface b_2 {
    void a(SerialDescriptor descriptor);

    void b(SerialDescriptor descriptor, String value);

    boolean c(SerialDescriptor descriptor);
}
