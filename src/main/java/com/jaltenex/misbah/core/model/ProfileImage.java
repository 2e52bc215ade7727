/*
 * Holds a profile image in two optional sizes, small and large, each a SizedImage.
 * Companion.serializer always hands out the one shared $serializer.INSTANCE. Its deserialize reads
 * the sizes in any order and marks each one it reads in a mask, and the mask constructor sets the
 * unread ones to null. serialize leaves out null sizes unless the encoder asks for defaults, while
 * the two-argument constructor builds a value directly, with no mask.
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

@Serializable
public final class ProfileImage {
    public static final Companion Companion = new Companion();

    /**
     * Null when the input left small out or gave it as null.
     */
    public final SizedImage small;

    public final SizedImage large;

    // Bits of mask mark the properties that were read; the others stay null
    public ProfileImage(int mask, SizedImage small, SizedImage large) {
        // Example: mask = 2 keeps only large, and small stays null.
        if ((mask & 1) == 0) {
            this.small = null;
        } else {
            this.small = small;
        }
        if ((mask & 2) == 0) {
            this.large = null;
            return;
        }
        this.large = large;
    }

    public static final class Companion {


        /**
         * Returns the same shared $serializer.INSTANCE on every call, since the class has no type
         * parameters.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before this block runs, because static initializers run in
            // textual order, so the descriptor is tied to a non-null serializer.
            $serializer serializer = INSTANCE;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.model.ProfileImage", serializer, 2);
            // small gets index 0 and large gets index 1, matching the switch cases and mask bits 1
            // and 2; true makes each one optional.
            pluginGeneratedSerialDescriptor.addElement("small", true);
            pluginGeneratedSerialDescriptor.addElement("large", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Both sizes share the SizedImage serializer, wrapped so that it accepts null.
            SizedImage.$serializer sizedImageSerializer = SizedImage.$serializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(sizedImageSerializer), BuiltinSerializersKt.getNullable(sizedImageSerializer)};
        }

        @Override
        public final ProfileImage deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int mask = 0;
            Object small = null;
            Object large = null;

            // Reads elements in any order until decodeElementIndex returns -1. Input with both
            // sizes handles indices 0 and 1 and leaves mask at 3.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        small = input.decodeNullableSerializableElement(descriptor, 0, SizedImage.$serializer.INSTANCE, small);
                        mask |= 1;
                        break;
                    case 1:
                        large = input.decodeNullableSerializableElement(descriptor, 1, SizedImage.$serializer.INSTANCE, large);
                        mask |= 2;
                        break;
                    default:
                        // An index other than 0 or 1 is rejected.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            // Goes through the mask constructor, not the two-argument one, so any size that wasn't
            // read ends up null.
            return new ProfileImage(mask, (SizedImage) small, (SizedImage) large);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes index 0 and then index 1 between beginStructure and endStructure, using the same
         * SizedImage serializer that reading uses.
         */
        public final void serialize(Encoder encoder, ProfileImage value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null size is left out unless output.shouldEncodeElementDefault(descriptor, 0) is true. Reading the output back
            // then gives null again through the mask.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.small != null) {
                output.encodeNullableSerializableElement(descriptor, 0, SizedImage.$serializer.INSTANCE, value.small);
            }

            if (output.shouldEncodeElementDefault(descriptor, 1) || value.large != null) {
                output.encodeNullableSerializableElement(descriptor, 1, SizedImage.$serializer.INSTANCE, value.large);
            }

            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts an untyped value; anything that isn't a ProfileImage fails with
            // ClassCastException.
            serialize(encoder, (ProfileImage) value);
        }
    }

    /**
     * Both values are stored as given, nulls included, without a mask.
     */
    public ProfileImage(SizedImage small, SizedImage large) {
        this.small = small;
        this.large = large;
    }

    @Override
    public final String toString() {
        return "ProfileImage(small=" + this.small + ", large=" + this.large + ')';
    }

    @Override
    public final int hashCode() {
        // Null sizes count as 0, so with both sizes null the result is 0 * 31 + 0 = 0.
        int result = this.small == null ? 0 : this.small.hashCode();
        result = result * 31 + (this.large == null ? 0 : this.large.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only when both sizes match under Intrinsics.areEqual, where null equals only null.
        if (this == other) {
            return true;
        } else if (!(other instanceof ProfileImage)) {
            return false;
        } else {
            ProfileImage image = (ProfileImage) other;
            if (!Intrinsics.areEqual(this.small, image.small)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.large, image.large);
            }
        }
    }
}
