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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Represents the version information of the app.
 */
@Serializable
public final /* data */ class AppVersionEntry {
    /**
     * Use Companion.serializer() to obtain the shared $serializer instance.
     */
    public static final Companion Companion = new Companion();
    public final String name;
    public final String version;
    public final Boolean forceUpdate;

    /**
     * Creates an AppVersionEntry from decoded values.
     *
     * @param mask Bit mask of the properties that were present.
     * @param name The name of the app version.
     * @param version The version of the app.
     * @param forceUpdate The force flag of this version, or null when absent.
     */
    public AppVersionEntry(int mask, String name, String version, Boolean forceUpdate) {
        // Bits 1 (name) and 2 (version) must both be set, and bit 4 (forceUpdate) is optional. For
        // example, mask = 3 or 7 passes, while mask = 5 lacks version and fails.
        if ((mask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            // This line runs only if throwMissing returns. Throwing null then raises a
            // NullPointerException, so an instance is never built with a required field missing.
            throw null;
        }
        this.name = name;
        this.version = version;
        // When bit 4 is clear, forceUpdate becomes null even if a non-null value was passed, so
        // callers must set the bit when the value matters.
        if ((mask & 4) == 0) {
            this.forceUpdate = null;
        } else {
            this.forceUpdate = forceUpdate;
        }
    }

    /**
     * Checks if this version entry is equal to another object.
     *
     * @param other The object to compare with.
     * @return true if the objects are equal, false otherwise.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppVersionEntry)) return false;
        AppVersionEntry entry = (AppVersionEntry) other;
        if (!Intrinsics.areEqual(this.name, entry.name)) return false;
        if (!Intrinsics.areEqual(this.version, entry.version)) return false;
        if (!Intrinsics.areEqual(this.forceUpdate, entry.forceUpdate)) return false;
        return true;
    }

    /**
     * Generates a hash code for this version entry.
     *
     * @return The hash code as an int.
     */
    @Override
    public final int hashCode() {
        // name and version have no null guard here. The required-bit check and decodeStringElement
        // are what keep them non-null. forceUpdate may be null and then hashes as 0.
        int result = this.name.hashCode();
        result = (result * 31 + this.version.hashCode());
        result = (result * 31 + (this.forceUpdate == null ? 0 : this.forceUpdate.hashCode()));
        return result;
    }

    /**
     * Returns a human-readable string representation of this version entry.
     *
     * @return The string representation in the format: AppVersionEntry(name=xxx, version=xxx, forceUpdate=xxx)
     */
    @Override
    public final String toString() {
        return "AppVersionEntry(name=" + this.name + ", version=" + this.version + ", isForce=" + this.forceUpdate + ")";
    }

    /**
     * Generated serializer for [AppVersionEntry].
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element indices follow the addElement order (0 name, 1 version, 2 forceUpdate). The bit
            // masks, the encode and decode indices and childSerializers must all keep this order.
            // The second argument marks whether the element may be absent.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.model.AppVersionEntry", INSTANCE, 3);
            serialDesc.addElement("name", false);
            serialDesc.addElement("version", false);
            serialDesc.addElement("isForce", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Converts an [AppVersionEntry] into a format suitable for storage or transmission.
         *
         * @param encoder The encoder used to convert the entry.
         * @param value The [AppVersionEntry] to be converted.
         */
        public final void serialize(Encoder encoder, AppVersionEntry value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeStringElement(serialDesc, 0, value.name);
            output.encodeStringElement(serialDesc, 1, value.version);
            // forceUpdate is written when the format asks for default values or when it is non-null.
            // Otherwise it is left out, and decoding restores it to null because bit 4 stays
            // clear.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.forceUpdate != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, value.forceUpdate);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AppVersionEntry) value);
        }

        /**
         * Creates an [AppVersionEntry] from a stored or transmitted format.
         *
         * @param decoder The decoder used to create the entry.
         * @return The reconstructed [AppVersionEntry].
         */
        @Override
        public final AppVersionEntry deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean reading = true;
            int mask = 0;
            String name = null;
            String version = null;
            Boolean forceUpdate = null;
            while (reading) {
                // -1 marks the end of the structure. Each known index records its bit in mask,
                // so the constructor can tell an absent field from a null one.
                int index = input.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index == 0) {
                        name = input.decodeStringElement(serialDesc, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        version = input.decodeStringElement(serialDesc, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        forceUpdate = (Boolean) input.decodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, forceUpdate);
                        mask |= 4;
                    } else {
                        // Any index outside 0..2 is rejected.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(serialDesc);
            return new AppVersionEntry(mask, name, version, forceUpdate);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Positions follow element indices 0..2. Only forceUpdate, at index 2, goes through
            // BuiltinSerializersKt.getNullable, matching its nullable encoding.
            KSerializer booleanSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, booleanSerializer};
        }
    }

    /**
     * Provides access to the serializer for [AppVersionEntry] objects.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
