package d4;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Stand-in for the R8 name of kotlinx.serialization.internal.PluginGeneratedSerialDescriptor: m = addElement. */
public class O_2 extends PluginGeneratedSerialDescriptor implements b4.f_2 {
    public O_2(String serialName, w_2 serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    public final void m(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
