package app.quiz2;

import com.dalvelix.medat2go.Allergieausweis;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for Allergieausweis with eight elements. Indices 0..7 must match the order of the
 * names registered in the static block.
 */
public final class AllergieausweisSerializer implements d4.w_2 {
    public static final AllergieausweisSerializer INSTANCE;

    private static final b4.f_2 descriptor;

    @Override
    public final a4.a_2[] c() {
        // One entry per element index. Index 4 uses the class's own child serializer, and index 7
        // is the int field.
        return new a4.a_2[]{
                d4.a0_2.a,
                d4.a0_2.a,
                d4.a0_2.a,
                d4.a0_2.a,
                Allergieausweis.$childSerializers[4],
                d4.a0_2.a,
                d4.a0_2.a,
                d4.B_2.a,
        };
    }

    @Override
    public final b4.f_2 d() {
        return descriptor;
    }

    @Override
    public final Object a(c4.c decoder) {
        b4.f_2 descriptor = AllergieausweisSerializer.descriptor;
        c4.a_2 elementDecoder = decoder.e(descriptor);

        a4.a_2[] childSerializers = Allergieausweis.$childSerializers;
        String name = null;
        String birthday = null;
        String medis = null;
        String bloodType = null;
        Set allergies = null;
        String number = null;
        String country = null;

        boolean reading = true;
        // Bit i is set when element i was read. For example, reading all eight gives 255. The
        // constructor receives the mask.
        int flags = 0;
        int image = 0;

        while (reading) {
            int index = elementDecoder.r(descriptor);
            switch (index) {
                // -1 ends the element loop.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    name = elementDecoder.c(descriptor, 0);
                    flags |= 1;
                    continue;
                case 1:
                    birthday = elementDecoder.c(descriptor, 1);
                    flags |= 2;
                    continue;
                case 2:
                    medis = elementDecoder.c(descriptor, 2);
                    flags |= 4;
                    continue;
                case 3:
                    bloodType = elementDecoder.c(descriptor, 3);
                    flags |= 8;
                    continue;
                case 4:
                    // The current set is handed back in when index 4 is decoded.
                    allergies = (Set) elementDecoder.m(descriptor, 4, childSerializers[4], allergies);
                    flags |= 16;
                    continue;
                case 5:
                    number = elementDecoder.c(descriptor, 5);
                    flags |= 32;
                    continue;
                case 6:
                    country = elementDecoder.c(descriptor, 6);
                    flags |= 64;
                    continue;
                case 7:
                    image = elementDecoder.u(descriptor, 7);
                    flags |= 128;
                    continue;
                // Any index outside 0..7 throws instead of being skipped.
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }

        // Closes the structure once the loop has consumed every element.
        elementDecoder.a(descriptor);

        return new Allergieausweis(
                flags, name, birthday, medis, bloodType, allergies, number, country, image, null
        );
    }

    @Override
    public final void b(f4.q_2 encoder, Object value) {
        Allergieausweis it = (Allergieausweis) value;
        // Rejects a null value before any encoding starts.
        Intrinsics.checkNotNullParameter(it, "value");
        b4.f_2 descriptor = INSTANCE.d();
        c4.b_2 elementEncoder = encoder.d(descriptor);
        Allergieausweis.write$Self$app_release(it, elementEncoder, descriptor);
        elementEncoder.a(descriptor);
    }

    static {
        AllergieausweisSerializer serializer = new AllergieausweisSerializer();
        INSTANCE = serializer;
        // The element count of 8 must equal the number of names added below and the cases in the
        // decoder.
        d4.O_2 pluginDescriptor = new d4.O_2("com.dalvelix.medat2go.Allergieausweis", serializer, 8);
        // These names are the keys in the serialized form. Renaming one breaks data written
        // earlier.
        pluginDescriptor.m("name", false);
        pluginDescriptor.m("geburtstag", false);
        pluginDescriptor.m("medis", false);
        pluginDescriptor.m("blutgruppe", false);
        pluginDescriptor.m("allergien", false);
        pluginDescriptor.m("nummer", false);
        pluginDescriptor.m("land", false);
        pluginDescriptor.m("image", false);
        descriptor = pluginDescriptor;
    }
}
