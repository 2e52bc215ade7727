/*
 * Models a report type made of an id and a name, both required, and converts it through
 * kotlinx.serialization. deserialize reads both string elements and sets one mask bit for each.
 * The constructor then throws a missing-field exception unless bits 0 and 1 are both set.
 * serialize always writes both elements, with the id under the key _id.
 */
package com.jaltenex.misbah.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class ReportType {

    public static final Companion Companion = new Companion();

    public final String id;
    public final String name;

    // Both elements are required; mask must have bits 0 and 1 set.
    public ReportType(int mask, String id, String name) {
        // Example: input that has only _id gives mask 1. Since 1 & 3 is 1 and not 3, the helper
        // reports the missing element using the descriptor.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            // Not reached, because throwMissingFieldException throws; this line only ends the
            // branch so the field assignments below run only on the valid path.
            throw null;
        }
        this.id = id;
        this.name = name;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReportType)) {
            return false;
        }
        ReportType other = (ReportType) object;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        return true;
    }

    /**
     * Computes id.hashCode() * 31 + name.hashCode(). Example: id "a" (hash 97) and name "b" (hash
     * 98) give 97 * 31 + 98 = 3105.
     */
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        int result2 = this.name.hashCode();

        return result + result2;
    }

    public final String toString() {
        String id = this.id;
        String name = this.name;

        // Produces ReportType(id=..., name=...) with the fields in declaration order.
        return (("ReportType(id=" + id) + ", name=") + name + ")";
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
            // Both elements are added with optional set to false, so the descriptor marks them as
            // required. The names _id and name map to the fields id and name.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.model.ReportType", INSTANCE, 2);
            serialDescriptor.addElement("_id", false);
            serialDescriptor.addElement("name", false);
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
         * Plain, non-nullable string serializers at indices 0 and 1.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer it = StringSerializer.INSTANCE;
            return new KSerializer[]{it, it};
        }

        /**
         * Reads each element with decodeStringElement because both are plain strings, and a
         * repeated key overwrites its earlier value. A missing element is not caught in this loop
         * but by the constructor's mask check.
         */
        @Override
        public final ReportType deserialize(Decoder decoder) {
            int index;
            int mask = 0;
            String id = null;
            String name = null;

            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            while (true) {
                index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    break;
                }
                if (index == 0) {
                    id = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    name = input.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else {
                    throw new UnknownFieldException(index);

                }
            }
            input.endStructure(serialDescriptor);

            return new ReportType(mask, id, name);
        }

        public final void serialize(Encoder encoder, ReportType value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);

            // Both elements are always written, with no shouldEncodeElementDefault check, because the reader
            // rejects input that lacks either one.
            output.encodeStringElement(serialDescriptor, 0, value.id);
            output.encodeStringElement(serialDescriptor, 1, value.name);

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
            serialize(encoder, (ReportType) value);
        }
    }
}
