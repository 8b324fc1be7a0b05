package b4;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Stand-in for the R8 name of kotlinx.serialization.descriptors.SerialDescriptor. */
public interface f_2 extends SerialDescriptor {
}
