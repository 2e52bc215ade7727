/*
 * Holds a media entry with an optional id and a required path and type, along with its
 * kotlinx.serialization serializer. deserialize collects elements in any order into locals and a
 * bit mask. The mask constructor rejects input that lacks the path or the type, and keeps the id
 * only when its bit is set. serialize always writes the path and the type, and writes the id only
 * when it is non-null or the format asks for defaults. Descriptor indices 0 to 2 (_id, path, type)
 * link childSerializers, the decode switch, the encode calls and the mask bits 1, 2 and 4.
 */
package com.jaltenex.misbah.core.model;

import java.util.Objects;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class MediaFile {

    public static final Companion Companion = new Companion();
    /**
     * mediaId may be null. mediaPath and mediaType come from decodeStringElement when built by the
     * serializer.
     */
    public final String mediaId;
    public final String mediaPath;
    public final String mediaType;

    /**
     * The fields are compared in order id, path, type with Intrinsics.areEqual, which is
     * null-tolerant.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaFile)) {
            return false;
        }
        MediaFile mediaFile = (MediaFile) obj;
        if (!Intrinsics.areEqual(this.mediaId, mediaFile.mediaId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaPath, mediaFile.mediaPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaType, mediaFile.mediaType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String mediaId = this.mediaId;
        // This computes (h(id)*31 + h(path))*31 + h(type). A null id counts as 0 and
        // Objects.hashCode gives 0 for a null path, but mediaType is dereferenced directly, so it
        // must be non-null here.
        return this.mediaType.hashCode() + ((mediaId == null ? 0 : mediaId.hashCode()) * 31 + Objects.hashCode(this.mediaPath)) * 31;
    }

    @Override
    public final String toString() {
        // StringBuilder.append prints a null id as "null", for example MediaFile(id=null,
        // path=..., type=...).
        StringBuilder sb = new StringBuilder("MediaFile(id=").append(this.mediaId).append(", path=").append(this.mediaPath).append(", type=");
        return sb.append(this.mediaType).append(")").toString();
    }

    // Used by the serializer: bit n of mask is set when element n was read; path and type are required.
    public MediaFile(String mediaId, String mediaPath, String mediaType, int mask) {
        // Mask 6 covers bits 1 and 2, the path and the type. For example, mask=5 (id and type)
        // gives 5&6=4 and reports the path missing. mask=6 passes with mediaId left null.
        if (6 != (mask & 6)) {
            // throwMissingFieldException throws, naming the missing elements from the descriptor.
            // The throw null after it is never reached at runtime.
            PluginExceptionsKt.throwMissingFieldException(mask, 6, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 0 is optional. When it is clear, mediaId is null regardless of the argument.
        if ((mask & 1) == 0) {
            this.mediaId = null;
        } else {
            this.mediaId = mediaId;
        }
        // The path and the type are assigned without a bit check because the check above has
        // already guaranteed that both bits are set.
        this.mediaPath = mediaPath;
        this.mediaType = mediaType;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.model.MediaFile", INSTANCE, 3);
            // Marking _id optional and path and type required matches the mask 6 check in the
            // constructor.
            desc.addElement("_id", true);
            desc.addElement("path", false);
            desc.addElement("type", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // A single StringSerializer.INSTANCE serves all three indices.
            StringSerializer stringCodec = StringSerializer.INSTANCE;
            // Only index 0 is wrapped by BuiltinSerializersKt.getNullable, matching the nullable id. The
            // order follows the descriptor.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringCodec), stringCodec, stringCodec};
        }

        @Override
        public final MediaFile deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder reader = decoder.beginStructure(descriptor);
            boolean reading = true;
            int mask = 0;
            String id = null;
            String path = null;
            String type = null;
            while (reading) {
                int index = reader.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // An explicit null id sets bit 0 yet stores null, the same result as an
                        // absent id.
                        id = (String) reader.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                        mask |= 1;
                        break;
                    case 1:
                        // The path and the type are read with decodeStringElement, so this
                        // serializer accepts no null for them.
                        path = reader.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        type = reader.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        break;
                    default:
                        // Any index outside 0..2 ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            reader.endStructure(descriptor);
            // Validation happens only here, after the loop, so an incomplete structure fails after
            // the whole input has been read.
            return new MediaFile(id, path, type, mask);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, MediaFile file) {
            String id = file.mediaId;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder writer = encoder.beginStructure(descriptor);
            // The optional id is written only when set, unless defaults are to be written.
            if (writer.shouldEncodeElementDefault(descriptor, 0) || id != null) {
                writer.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
            }
            // The path and the type are always written, so re-decoding this output always yields a
            // mask that contains 6.
            writer.encodeStringElement(descriptor, 1, file.mediaPath);
            writer.encodeStringElement(descriptor, 2, file.mediaType);
            writer.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * This bridge overload casts value to MediaFile, so any other type raises
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MediaFile) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the same $serializer.INSTANCE that the constructor uses to report missing
         * fields.
         */
        public final KSerializer<MediaFile> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
