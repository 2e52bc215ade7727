// Stands in for kotlinx.serialization's internal PrimitiveArraySerializer in the older shape that the first commit's
// array serializers (ByteArrayCodec, UShortArraySerializer) extend: the array descriptor made from the element
// serializer, and the hooks each array serializer gives (the real class now has other, partly final hooks).
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArrayDescriptor;

/**
 * Unlike kotlinx.serialization's class, this one does not implement KSerializer: it has no
 * serialize or deserialize to drive these hooks.
 */
public abstract class PrimitiveArrayCodec {
    public final SerialDescriptor descriptor;

    protected PrimitiveArrayCodec(KSerializer elementSerializer) {
        this.descriptor = new PrimitiveArrayDescriptor(elementSerializer.getDescriptor());
    }

    public abstract int sizeOf(Object array);

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

    public abstract PrimitiveArrayBuilder newBuilder();

    public abstract void writeContent(CompositeEncoder encoder, Object array, int size);
}
