/*
 * Decodes a ProfileImage leniently from JSON, accepting a full object or a bare URL string, and
 * returns null instead of throwing when the value is null, blank or malformed. Non-JSON decoders
 * go straight to the wrapped ProfileImage serializer. Encoding writes through a nullable view of
 * the wrapped delegate, so a null image can be written.
 */
package com.jaltenex.misbah.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.WrappingSerializer;
import kotlin.text.StringsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

public final class ProfileImageSerializer implements KSerializer {

    public static final ProfileImageSerializer INSTANCE = new ProfileImageSerializer();

    /**
     * WrappingSerializer around the generated ProfileImage serializer; its descriptor and delegate
     * back getDescriptor and serialize.
     */
    public static final WrappingSerializer imageSerializer = new WrappingSerializer(ProfileImage.Companion.serializer());

    public static final SerialDescriptor descriptor = imageSerializer.descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // A plain string is taken as the URL for both image sizes
    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder;
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder) decoder;
        } else {
            jsonDecoder = null;
        }
        if (jsonDecoder == null) {
            // Non-JSON formats skip the string shortcut and the error handling below.
            return imageSerializer.deserialize(decoder);
        }
        JsonElement element = jsonDecoder.decodeJsonElement();
        if (element instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) element;
            String url;
            if (primitive instanceof JsonNull) {
                url = null;
            } else {
                url = primitive.getContent();
            }
            if (url != null) {
                // Blank text such as "  " is treated like null, so no image is built from
                // whitespace.
                if (StringsKt.isBlank(url)) {
                    url = null;
                }
                if (url != null) {
                    return new ProfileImage(new SizedImage(url), new SizedImage(url));
                }
            }
            // JSON null and blank strings both decode to a null image.
            return null;
        }
        try {
            // Any element that is not a primitive goes to the generated serializer; a failure
            // there is swallowed and yields null.
            return jsonDecoder.getJson().decodeFromJsonElement(ProfileImage.Companion.serializer(), element);
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        ProfileImage image = (ProfileImage) o;
        // Wrapping the delegate as nullable lets a null image be written as JSON null.
        BuiltinSerializersKt.getNullable(imageSerializer.delegate).serialize(encoder, image);
    }
}
