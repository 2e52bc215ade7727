/*
 * Wraps one nullable country string and converts it through kotlinx.serialization.
 * $serializer.deserialize reads the single country element when it is present and sets mask to 1.
 * It passes the mask and the value to the constructor, which keeps the value only when bit 0 is
 * set. serialize writes country with the same one-element descriptor.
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
public final class Region {

    /**
     * Callers get the shared serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    public final String country;

    // Bit 0 of mask is set when the country was present in the decoded input.
    public Region(int mask, String country) {
        // Example: new Region(0, "x") still leaves country null, because the argument is dropped
        // when bit 0 is clear.
        if ((mask & 1) == 0) {
            this.country = null;
        } else {
            this.country = country;
        }
    }

    /**
     * Equality rests only on country, so two regions whose country is null are equal.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Region)) {
            return false;
        }
        Region other = (Region) object;
        if (!Intrinsics.areEqual(this.country, other.country)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is the country's hash, or 0 when country is null, which stays consistent with
     * equals.
     */
    public final int hashCode() {
        String country = this.country;
        int result = country == null ? 0 : country.hashCode();

        return result;
    }

    public final String toString() {
        String country = this.country;

        // A null country prints as Region(country=null).
        return new StringBuilder().append("Region(country=").append((Object) country).append(")").toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();

        static {
            // One optional element named country. Its index 0 is the only one deserialize accepts.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.model.Region", INSTANCE, 1);
            serialDescriptor.addElement("country", true);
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
         * A single nullable string serializer, matching index 0.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
            };
        }

        /**
         * Reads until decodeElementIndex returns -1. An empty object leaves mask 0 and country
         * null. A repeated country key overwrites the earlier value, and mask is simply assigned 1
         * because only one bit exists.
         */
        @Override
        public final Region deserialize(Decoder decoder) {
            int index;
            int mask = 0;
            String country = null;

            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            while (true) {
                index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    break;
                }
                // Index 0 is the only valid element. Any other index throws
                // UnknownFieldException before any object is built.
                if (index != 0) {
                    throw new UnknownFieldException(index);

                }
                country = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, country);
                mask = 1;
            }
            // Runs only after the loop exits normally.
            input.endStructure(serialDescriptor);

            return new Region(mask, country);
        }

        public final void serialize(Encoder encoder, Region value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);

            // A null country is skipped unless shouldEncodeElementDefault is true. Reading the object back
            // still yields a null country, so the value survives the round trip.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.country != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.country);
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
         * Bridge for the untyped serializer interface; a value of another type fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Region) value);
        }
    }
}
