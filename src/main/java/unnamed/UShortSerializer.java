package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UShortSerializer implements KSerializer {

    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final f81 descriptor = dp.b("kotlin.UShort", r03.a);

    @Override
    public final Object deserialize(Decoder decoder) {
        // The value is read as an inline signed short and wrapped in vk3 without any range check.
        short value = decoder.decodeInline(descriptor).decodeShort();
        return new vk3(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object z) {
        // Writes field g back as an inline short, the same form that deserialize reads.
        short value = ((vk3) z).g;
        encoder.encodeInline(descriptor).encodeShort(value);
    }
}
