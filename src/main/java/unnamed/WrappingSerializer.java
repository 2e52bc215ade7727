/*
 * Decodes a value that may be null or malformed without failing the enclosing decode. Under JSON
 * it first reads the raw element, returns null for JSON null, and otherwise hands the element to
 * the delegate, turning any RuntimeException into null. Other decoders, and all encoding, go
 * through the delegate's nullable form, which is also the descriptor given out.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;

/**
 * Nullable serializer around delegate that reads JSON leniently: null, or a value the delegate
 * cannot read, gives null instead of failing the enclosing decode.
 */
public class WrappingSerializer implements KSerializer {

    public final KSerializer delegate;

    public final SerialDescriptor descriptor;

    public WrappingSerializer(KSerializer delegate) {
        this.delegate = delegate;
        this.descriptor = BuiltinSerializersKt.getNullable(delegate).getDescriptor();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        if (!(decoder instanceof JsonDecoder)) {
            return decoder.decodeNullableSerializableValue(delegate);
        }
        JsonDecoder jsonDecoder = (JsonDecoder) decoder;
        // Reading the whole element first takes it off the input, so a failure in the delegate
        // cannot leave the decoder partway through the value.
        JsonElement element = jsonDecoder.decodeJsonElement();
        if (element instanceof JsonNull) {
            return null;
        }
        try {
            return jsonDecoder.getJson().decodeFromJsonElement(delegate, element);
        } catch (RuntimeException e) {
            // Only RuntimeExceptions are caught; any other Throwable still propagates.
            return null;
        }
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        BuiltinSerializersKt.getNullable(delegate).serialize(encoder, value);
    }
}
