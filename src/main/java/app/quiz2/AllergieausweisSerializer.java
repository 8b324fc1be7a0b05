/*
 * Converts Allergieausweis objects to and from kotlinx.serialization structures with eight named
 * elements. The static initializer builds the descriptor, which fixes each element's name and
 * index. deserialize reads elements in whatever order the decoder yields them, marks each index it
 * sees as one bit in a mask, and passes the mask and the values to the Allergieausweis
 * constructor. serialize opens a structure and lets Allergieausweis write its own elements. The
 * child serializer array and the descriptor must agree index by index.
 */
package app.quiz2;

import com.dalvelix.medat2go.Allergieausweis;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AllergieausweisSerializer implements GeneratedSerializer {
    /**
     * Singleton created in the static block; the same object is handed to the descriptor as its
     * serializer.
     */
    public static final AllergieausweisSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Array position equals element index: 0–3, 5 and 6 are strings, 4 reuses the set
        // serializer held by Allergieausweis, 7 is an int.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                Allergieausweis.$childSerializers[4],
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AllergieausweisSerializer.descriptor;
        // Every beginStructure here is closed by the endStructure call after the loop; skipping it
        // would leave the decoder mid-structure.
        CompositeDecoder elementDecoder = decoder.beginStructure(descriptor);

        KSerializer[] childSerializers = Allergieausweis.$childSerializers;
        String name = null;
        String birthday = null;
        String medis = null;
        String bloodType = null;
        Set allergies = null;
        String number = null;
        String country = null;

        boolean reading = true;
        // Bit i is set once element i is read, so input with only name and image yields 1 | 128 =
        // 129; the constructor receives this mask with the values.
        int flags = 0;
        int image = 0;

        while (reading) {
            // -1 is the decoder's end-of-structure signal and ends the loop.
            int index = elementDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    name = elementDecoder.decodeStringElement(descriptor, 0);
                    flags |= 1;
                    continue;
                case 1:
                    birthday = elementDecoder.decodeStringElement(descriptor, 1);
                    flags |= 2;
                    continue;
                case 2:
                    medis = elementDecoder.decodeStringElement(descriptor, 2);
                    flags |= 4;
                    continue;
                case 3:
                    bloodType = elementDecoder.decodeStringElement(descriptor, 3);
                    flags |= 8;
                    continue;
                case 4:
                    // The previous allergies value is passed in, so a repeated element is decoded
                    // with the earlier set as its prior value.
                    allergies = (Set) elementDecoder.decodeSerializableElement(descriptor, 4, childSerializers[4], allergies);
                    flags |= 16;
                    continue;
                case 5:
                    number = elementDecoder.decodeStringElement(descriptor, 5);
                    flags |= 32;
                    continue;
                case 6:
                    country = elementDecoder.decodeStringElement(descriptor, 6);
                    flags |= 64;
                    continue;
                case 7:
                    image = elementDecoder.decodeIntElement(descriptor, 7);
                    flags |= 128;
                    continue;
                default:
                    // Any index outside 0..7 aborts decoding with UnknownFieldException.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }

        elementDecoder.endStructure(descriptor);

        return new Allergieausweis(
                flags, name, birthday, medis, bloodType, allergies, number, country, image, null
        );
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Allergieausweis it = (Allergieausweis) value;
        Intrinsics.checkNotNullParameter(it, "value");
        SerialDescriptor descriptor = INSTANCE.getDescriptor();
        CompositeEncoder elementEncoder = encoder.beginStructure(descriptor);
        // Allergieausweis writes its elements itself between the begin and end calls.
        Allergieausweis.write$Self$app_release(it, elementEncoder, descriptor);
        elementEncoder.endStructure(descriptor);
    }

    static {
        AllergieausweisSerializer serializer = new AllergieausweisSerializer();
        INSTANCE = serializer;
        // The eight addElement calls assign indices 0..7 in order, matching the switch cases in
        // deserialize; false marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dalvelix.medat2go.Allergieausweis", serializer, 8);
        pluginDescriptor.addElement("name", false);
        pluginDescriptor.addElement("geburtstag", false);
        pluginDescriptor.addElement("medis", false);
        pluginDescriptor.addElement("blutgruppe", false);
        pluginDescriptor.addElement("allergien", false);
        pluginDescriptor.addElement("nummer", false);
        pluginDescriptor.addElement("land", false);
        pluginDescriptor.addElement("image", false);
        descriptor = pluginDescriptor;
    }
}
