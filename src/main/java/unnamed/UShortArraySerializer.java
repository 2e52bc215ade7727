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
    public final int sizeOf(Object obj) {
        short[] array = (short[]) obj;
        return array.length;
    }

    /**
     * Reads the element at index i and appends it at position length, which then grows by one. PrimitiveArrayBuilder.ensureCapacity is
     * called on the builder before the write.
     */
    @Override
    public final void readElement(CompositeDecoder decoder, int i, Object obj) {
        UShortArrayBuffer builder = (UShortArrayBuffer) obj;
        builder.getClass();
        short value = decoder.decodeInlineElement(this.descriptor, i).decodeShort();
        builder.ensureCapacity$kotlinx_serialization_core(builder.length + 1);
        short[] sArr = builder.buffer;
        int i2 = builder.length;
        builder.length = i2 + 1;
        sArr[i2] = value;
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
     * Only the first i elements are written, so i must not exceed the array length.
     */
    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int i) {
        short[] content = (short[]) obj;
        encoder.getClass();
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeInlineElement(this.descriptor, i2).encodeShort(content[i2]);
        }
    }
}
