/*
 * Holds an image path with an optional integer width and converts it to and from a
 * kotlinx.serialization format. On write, serialize emits width only when it is non-null or the
 * format asks for defaults, then always emits path. On read, deserialize collects elements by
 * index into locals and a bit mask, then passes them to the mask constructor. That constructor
 * fails when path was not seen and leaves width null when it was not. Companion.serializer hands
 * out the single serializer instance.
 */
package com.jaltenex.misbah.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SizedImage {

    /**
     * Constructor the deserializer calls. Bit 1 of mask means width was read and bit 2 means path
     * was read. Path is required: mask = 2 gives a null width, while mask = 1 or 0 fails here.
     */
    public SizedImage(int mask, Integer width, String path) {
        if (2 != (mask & 2)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((mask & 1) == 0) {
            // A missing width becomes null, the same value serialize treats as the default and
            // skips, so a write followed by a read gives back an equal object.
            this.width = null;
        } else {
            this.width = width;
        }
        this.path = path;
    }

    @NotNull
    public final static Companion Companion = new Companion();
    @Nullable
    public final Integer width;
    @NotNull
    public final String path;

    /**
     * Two images are equal when both width and path match; Intrinsics.areEqual treats two null
     * widths as equal, so a decoded image without width equals new SizedImage with the same path.
     */
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SizedImage)) {
            return false;
        } else {
            SizedImage that = (SizedImage)other;
            if (!Intrinsics.areEqual(this.width, that.width)) {
                return false;
            } else if (!Intrinsics.areEqual(this.path, that.path)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Folds width then path with the factor 31, using 0 for a null width: width 3 gives 3 * 31 +
     * path.hashCode(), and width null gives just path.hashCode().
     */
    public final int hashCode() {
        Integer width = this.width;
        int widthHash = width != null ? width.hashCode() : 0;
        return widthHash * 31 + this.path.hashCode();
    }

    @NotNull
    public final String toString() {
        return "SizedImage(width=" + this.width + ", path=" + this.path + ")";
    }

    /**
     * Builds an image with no width, the same state deserialize produces when the input holds only
     * path.
     */
    public SizedImage(@NotNull String path) {
        this.width = null;
        this.path = path;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        @NotNull
        public static final $serializer INSTANCE = new $serializer();
        @NotNull
        private static final SerialDescriptor descriptor;

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // INSTANCE is already assigned when this block runs, because its field initializer
            // comes earlier in the class and static initializers run in textual order.
            PluginGeneratedSerialDescriptor generatedDescriptor =
                    new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.model.SizedImage", INSTANCE,
                            2);

            // The order of elements fixes indices 0 and 1 and the mask bits 1 and 2. deserialize,
            // serialize and the constructor all depend on that order. Only width is marked
            // optional.
            generatedDescriptor.addElement("width", true);
            generatedDescriptor.addElement("path", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        /**
         * Element serializers in descriptor order: index 0 is a nullable Int for width and index 1
         * a String for path; this array and the descriptor must change together.
         */
        public KSerializer[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    StringSerializer.INSTANCE};
        }

        public SizedImage deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The loop runs while reading is true. It stops when decodeElementIndex returns -1.
            boolean reading = true;
            int mask = 0;
            Integer width = null;
            String path = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch(index) {
                    case 0:
                        // The current width is passed as the previous value; if index 0 is
                        // reported again it is simply read again and bit 1 stays set.
                        width = (Integer)input.decodeNullableSerializableElement(descriptor, 0,
                                IntSerializer.INSTANCE, width);
                        mask |= 1;
                        break;
                    case 1:
                        path = input.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case -1:
                        reading = false;
                        break;
                    default:
                        // Any index besides 0, 1 and the end marker -1 is rejected.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            // The mask constructor runs only after endStructure, so a missing path is reported
            // after this object's input has been consumed.
            return new SizedImage(mask, width, path);
        }

        @NotNull
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, SizedImage value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Example: with width null and a format that does not encode defaults, element 0 is
            // left out entirely; with width 640 it is always written.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.width != null) {
                output.encodeNullableSerializableElement(serialDesc, 0,
                        IntSerializer.INSTANCE, value.width);
            }

            // path has no default and is written unconditionally, which the mask check relies on
            // when reading it back.
            output.encodeStringElement(serialDesc, 1, value.path);
            output.endStructure(serialDesc);
        }

        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; it casts, so passing anything other than a SizedImage throws
            // ClassCastException.
            serialize(encoder, (SizedImage) value);
        }
    }

    public static final class Companion {
        @NotNull
        public final KSerializer<SizedImage> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
