/*
 * Serializes byte arrays one element at a time for kotlinx.serialization. Decoding appends each
 * byte read into a growable ByteArrayBuffer that starts with ten slots. Encoding writes the first
 * size bytes of the array in index order, using the element descriptor inherited from
 * PrimitiveArrayCodec.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ByteSerializer;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class ByteArrayCodec extends PrimitiveArrayCodec {
    public static final ByteArrayCodec INSTANCE = new ByteArrayCodec(ByteSerializer.INSTANCE);

    @Override
    public final int sizeOf(Object value) {
        byte[] arr = (byte[]) value;
        return arr.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builderArg) {
        ByteArrayBuffer builder = (ByteArrayBuffer) builderArg;
        byte value = decoder.decodeByteElement(this.descriptor, index);
        // Growing the buffer before the write keeps position inside the array. Writing at length
        // and then incrementing length appends bytes in decode order; for example, with length 10
        // and ten slots, the buffer grows before index 10 is written.
        builder.ensureCapacity$kotlinx_serialization_core(builder.length + 1);
        byte[] bArr = builder.buffer;
        int position = builder.length;
        builder.length = position + 1;
        bArr[position] = value;
    }

    @Override
    public final PrimitiveArrayBuilder newBuilder() {
        // Ten slots to start with; ensureCapacity enlarges the array as more elements are read.
        byte[] arr = new byte[10];
        ByteArrayBuffer builder = new ByteArrayBuffer();
        builder.buffer = arr;
        builder.length = 0;
        return builder;
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object value, int size) {
        byte[] arr = (byte[]) value;
        // Writes only the first size bytes, so size must not exceed arr.length.
        for (int index = 0; index < size; index++) {
            encoder.encodeByteElement(this.descriptor, index, arr[index]);
        }
    }

    public ByteArrayCodec(KSerializer kSerializer) {
        super(kSerializer);
    }
}
