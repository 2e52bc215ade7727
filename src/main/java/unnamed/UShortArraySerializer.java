package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class UShortArraySerializer extends PrimitiveArrayCodec {
    public static final UShortArraySerializer INSTANCE = new UShortArraySerializer(UShortSerializer.INSTANCE);

    public UShortArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int sizeOf(Object value) {
        short[] array = (short[]) value;
        return array.length;
    }

    /**
     * Reads the element at index and appends it at position length, which then grows by one. PrimitiveArrayBuilder.ensureCapacity is
     * called on the builder before the write.
     */
    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builderArg) {
        UShortArrayBuffer builder = (UShortArrayBuffer) builderArg;
        builder.getClass();
        short value = decoder.decodeInlineElement(this.descriptor, index).decodeShort();
        builder.ensureCapacity$kotlinx_serialization_core(builder.length + 1);
        short[] sArr = builder.buffer;
        int position = builder.length;
        builder.length = position + 1;
        sArr[position] = value;
    }

    /**
     * A new builder starts with room for 10 elements and a size of 0.
     */
    @Override
    public final PrimitiveArrayBuilder newBuilder() {
        short[] bufferWithData = new short[10];
        UShortArrayBuffer builder = new UShortArrayBuffer();
        builder.buffer = bufferWithData;
        builder.length = 0;
        return builder;
    }

    /**
     * Only the first size elements are written, so size must not exceed the array length.
     */
    @Override
    public final void writeContent(CompositeEncoder encoder, Object value, int size) {
        short[] content = (short[]) value;
        encoder.getClass();
        for (int index = 0; index < size; index++) {
            encoder.encodeInlineElement(this.descriptor, index).encodeShort(content[index]);
        }
    }
}
