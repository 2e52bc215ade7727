/*
 * Holds one reflection content record with six nullable fields and converts it to and from
 * kotlinx.serialization formats. Decoding runs through $serializer.deserialize. It reads elements
 * in whatever order the decoder reports them and records each one seen in a bit mask. It then
 * hands the values and the mask to the constructor, which keeps a value only when its bit is set
 * and leaves the field null otherwise. Encoding runs through serialize, which writes an element
 * only when it is non-null or the encoder asks for defaults. Both directions share the static
 * six-element descriptor, whose indices 0 to 5 match mask bits 1, 2, 4, 8, 16 and 32.
 */
package com.jaltenex.misbah.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ReflectionContent {

    /**
     * Entry point for callers: Companion.serializer() returns the single shared $serializer
     * instance, used for both reading and writing.
     */
    public static final Companion Companion = new Companion();

    /**
     * Read and written under the element name _id rather than contentId, as registered at index 0
     * of the descriptor.
     */
    public final String contentId;
    public final String text;
    /**
     * Nested object, decoded and encoded through MediaFile.$serializer at index 2 rather than as a
     * string.
     */
    public final MediaFile file;
    public final String type;
    public final String videoUrl;
    public final String coverImage;

    // Bit n of mask is set when element n was present in the decoded input.
    public ReflectionContent(int mask, String contentId, String text, MediaFile file, String type, String videoUrl, String coverImage) {
        // Example: mask 5 (binary 000101) keeps contentId and file and sets the other four fields
        // to null, even if non-null arguments were passed for them.
        if ((mask & 1) == 0) {
            this.contentId = null;
        } else {
            this.contentId = contentId;
        }
        if ((mask & 2) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((mask & 4) == 0) {
            this.file = null;
        } else {
            this.file = file;
        }
        if ((mask & 8) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((mask & 16) == 0) {
            this.videoUrl = null;
        } else {
            this.videoUrl = videoUrl;
        }
        if ((mask & 32) == 0) {
            this.coverImage = null;
        } else {
            this.coverImage = coverImage;
        }
    }

    /**
     * Compares the six fields in declaration order and stops at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so equality of
     * file depends on MediaFile.equals.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReflectionContent)) {
            return false;
        }
        ReflectionContent other = (ReflectionContent) object;
        if (!Intrinsics.areEqual(this.contentId, other.contentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file, other.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoUrl, other.videoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverImage, other.coverImage)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the six fields with multiplier 31 in the same order equals uses, with a null field
     * adding 0. Example: with every field null the result is 0, and with only coverImage set it is
     * coverImage.hashCode().
     */
    public final int hashCode() {
        String contentId = this.contentId;
        int result = contentId == null ? 0 : contentId.hashCode();
        String result2 = this.text;
        int result3 = result * 31;
        int result4 = result2 == null ? 0 : result2.hashCode();
        MediaFile file = this.file;
        int result6 = (result3 + result4) * 31;
        int result5 = file == null ? 0 : file.hashCode();
        String type = this.type;
        int result8 = (result6 + result5) * 31;
        int result7 = type == null ? 0 : type.hashCode();
        String videoUrl = this.videoUrl;
        int result10 = (result8 + result7) * 31;
        int result9 = videoUrl == null ? 0 : videoUrl.hashCode();
        String coverImage = this.coverImage;
        int result12 = (result10 + result9) * 31;
        int result11 = coverImage != null ? coverImage.hashCode() : 0;
        return result12 + result11;
    }

    public final String toString() {
        String id = this.contentId;
        String text = this.text;
        MediaFile file = this.file;
        String type = this.type;
        String videoUrl = this.videoUrl;
        String coverImage = this.coverImage;

        // The label uses id= for contentId, and null fields print as the text null; the result
        // looks like ReflectionContent(id=x, text=null, file=null, type=null, videoUrl=null,
        // coverImage=null).
        StringBuilder h = new StringBuilder()
                .append("ReflectionContent(id=")
                .append((Object) id)
                .append(", text=")
                .append((Object) text);
        return h.append(", file=")
                .append(file)
                .append(", type=")
                .append((Object) type)
                .append(", videoUrl=")
                .append((Object) videoUrl)
                .append(", coverImage=")
                .append((Object) coverImage)
                .append(")")
                .toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Holds the shared descriptor and the read and write logic. INSTANCE is the only instance, and
     * the descriptor is static, so no state is kept between calls.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();

        static {
            // All six elements are added as optional (true), so the decoder does not require any
            // of them. The order of the addElement calls fixes the indices that deserialize,
            // serialize and childSerializers rely on.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.model.ReflectionContent", INSTANCE, 6);
            serialDescriptor.addElement("_id", true);
            serialDescriptor.addElement("text", true);
            serialDescriptor.addElement("file", true);
            serialDescriptor.addElement("type", true);
            serialDescriptor.addElement("videoUrl", true);
            serialDescriptor.addElement("coverImage", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Array positions must match the descriptor indices. Every entry is wrapped as nullable
         * because every field may be null, and position 2 uses the MediaFile serializer.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer it = StringSerializer.INSTANCE;
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(it),
                    BuiltinSerializersKt.getNullable(it),
                    BuiltinSerializersKt.getNullable(MediaFile.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(it),
                    BuiltinSerializersKt.getNullable(it),
                    BuiltinSerializersKt.getNullable(it)
            };
        }

        /**
         * Reads until the end of the object, ORing one bit into mask for each element read. A key
         * seen twice overwrites the earlier value and leaves the mask unchanged. Example: input
         * with text "a" then _id "x" gives index 1, so mask becomes 2. It then gives index 0, so
         * mask becomes 3. The result has contentId x, text a and the rest null.
         */
        @Override
        public final ReflectionContent deserialize(Decoder decoder) {
            int index;
            int mask = 0;
            String contentId = null;
            String text = null;
            MediaFile mediaFile = null;
            String type = null;
            String videoUrl = null;
            String coverImage = null;

            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            while (true) {
                index = input.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, meaning the decoder has no more elements for
                // this object.
                if (index == -1) {
                    break;
                }
                switch (index) {
                    case 0: {
                        contentId = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, contentId);
                        mask |= 1;
                    }
                    break;
                    case 1: {
                        text = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, text);
                        mask |= 2;
                    }
                    break;
                    case 2: {
                        mediaFile = (MediaFile) input.decodeNullableSerializableElement(serialDescriptor, 2, MediaFile.$serializer.INSTANCE, mediaFile);
                        mask |= 4;
                    }
                    break;
                    case 3: {
                        type = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, type);
                        mask |= 8;
                    }
                    break;
                    case 4: {
                        videoUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, videoUrl);
                        mask |= 16;
                    }
                    break;
                    case 5: {
                        coverImage = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, coverImage);
                        mask |= 32;
                    }
                    break;
                    // Only indices 0 to 5 exist for this six-element descriptor. Any other index
                    // throws UnknownFieldException.
                    default: {
                        throw new UnknownFieldException(index);

                    }
                }
            }
            // Reached only when the loop ends normally; an unknown index throws first, so no
            // partial object is ever built.
            input.endStructure(serialDescriptor);

            return new ReflectionContent(mask, contentId, text, mediaFile, type, videoUrl, coverImage);
        }

        /**
         * Writes elements in index order 0 to 5. A null field is omitted rather than written as an
         * explicit null unless shouldEncodeElementDefault returns true for it. Decoding such
         * output leaves that bit clear, so the field comes back null.
         */
        public final void serialize(Encoder encoder, ReflectionContent value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);

            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.contentId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.contentId);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.text != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.text);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.file != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, MediaFile.$serializer.INSTANCE, value.file);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.type != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.type);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.videoUrl != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.videoUrl);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.coverImage != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.coverImage);
            }

            output.endStructure(serialDescriptor);
        }

        /**
         * The class has no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Bridge for the untyped serializer interface. A value that is not a ReflectionContent
         * fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ReflectionContent) value);
        }
    }
}
