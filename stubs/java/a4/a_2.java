package a4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Stand-in for the R8 name of kotlinx.serialization.KSerializer (raw, as R8's erased code uses it);
 * Of hands a real one on under this name.
 */
@SuppressWarnings("rawtypes")
public interface a_2 extends KSerializer {

    /** A real serializer under this name. */
    class Of implements a_2 {
        private final KSerializer<Object> serializer;

        @SuppressWarnings("unchecked")
        public Of(KSerializer<?> serializer) {
            this.serializer = (KSerializer<Object>) serializer;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serializer.getDescriptor();
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serializer.serialize(encoder, value);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            return serializer.deserialize(decoder);
        }
    }
}
