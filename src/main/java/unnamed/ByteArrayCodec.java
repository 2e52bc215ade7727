package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ByteSerializer;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class ByteArrayCodec extends PrimitiveArrayCodec {
    public static final ByteArrayCodec INSTANCE = new ByteArrayCodec(ByteSerializer.INSTANCE);

    @Override
    public final int sizeOf(Object obj) {
        byte[] arr = (byte[]) obj;
        return arr.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int i, Object obj) {
        ByteArrayBuffer builder = (ByteArrayBuffer) obj;
        byte t = decoder.decodeByteElement(this.descriptor, i);
        // Growth runs before the store, so the write at index length stays inside the array.
        builder.ensureCapacity$kotlinx_serialization_core(builder.length + 1);
        byte[] bArr = builder.buffer;
        int i2 = builder.length;
        builder.length = i2 + 1;
        bArr[i2] = t;
    }

    @Override
    public final PrimitiveArrayBuilder newBuilder() {
        // Starts with room for 10 bytes. A length of 0 marks the buffer as empty.
        byte[] arr = new byte[10];
        ByteArrayBuffer builder = new ByteArrayBuffer();
        builder.buffer = arr;
        builder.length = 0;
        return builder;
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int i) {
        byte[] arr = (byte[]) obj;
        // Writes only the first i bytes, so i must not exceed arr.length.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeByteElement(this.descriptor, i2, arr[i2]);
        }
    }

    public ByteArrayCodec(KSerializer kSerializer) {
        super(kSerializer);
    }
}
