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

/**
 * Represents an author.
 */
@Serializable
public final /* data */ class Author {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;
    public final String firstName;
    public final String lastName;

    /**
     * Creates a new [Author] object from decoded values.
     *
     * @param id The ID of the author.
     * @param name The name of the author.
     * @param firstName The first name of the author.
     * @param lastName The last name of the author.
     * @param mask Bit mask of the properties that were present.
     */
    public Author(String id, String name, String firstName, String lastName, int mask) {
        // Every property is optional, so the constructor never rejects a mask. A clear bit nulls
        // its field whatever value was passed. The bits are 1 id, 2 name, 4 firstName and 8
        // lastName. For example, mask = 10 keeps name and lastName and sets id and firstName to
        // null.
        if ((mask & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 4) == 0) {
            this.firstName = null;
        } else {
            this.firstName = firstName;
        }
        if ((mask & 8) == 0) {
            this.lastName = null;
        } else {
            this.lastName = lastName;
        }
    }

    /**
     * Checks if this [Author] object is equal to another object.
     *
     * @param other The object to compare with.
     * @return True if the objects are equal, false otherwise.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Author)) return false;
        Author author = (Author) other;
        if (!Intrinsics.areEqual(this.id, author.id)) return false;
        if (!Intrinsics.areEqual(this.name, author.name)) return false;
        if (!Intrinsics.areEqual(this.firstName, author.firstName)) return false;
        if (!Intrinsics.areEqual(this.lastName, author.lastName)) return false;
        return true;
    }

    /**
     * Generates a hash code for this [Author] object.
     *
     * @return The hash code as an integer.
     */
    @Override
    public final int hashCode() {
        // All four fields may be null and then hash as 0. Two Authors with every field null are
        // equal and both hash to 0.
        int result = (this.id == null ? 0 : this.id.hashCode());
        result = (result * 31 + (this.name == null ? 0 : this.name.hashCode()));
        result = (result * 31 + (this.firstName == null ? 0 : this.firstName.hashCode()));
        result = (result * 31 + (this.lastName == null ? 0 : this.lastName.hashCode()));
        return result;
    }

    /**
     * Returns a human-readable string representation of this [Author] object.
     *
     * @return The string representation in the format: Author(id=xxx, name=xxx, firstName=xxx, lastName=xxx).
     */
    @Override
    public final String toString() {
        return "Author(id=" + this.id + ", name=" + this.name + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.model.Author", INSTANCE, 4);
            // The id property is read and written under the key "_id", so the field name and the
            // serial key differ. All four elements are optional, which matches the constructor
            // never throwing.
            serialDesc.addElement("_id", true);
            serialDesc.addElement("name", true);
            serialDesc.addElement("firstName", true);
            serialDesc.addElement("lastName", true);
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
         * Converts an [Author] object into a format suitable for storage or transmission.
         *
         * @param encoder The encoder used to convert the object.
         * @param value The [Author] object to be converted.
         */
        public final void serialize(Encoder encoder, Author value) {
            String lastName = value.lastName;
            String firstName = value.firstName;
            String name = value.name;
            String id = value.id;
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Each field is written only when the format asks for defaults or when the field is
            // non-null. An Author with all fields null may therefore encode as an empty structure.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || id != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, id);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || name != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, name);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || firstName != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, firstName);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || lastName != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, lastName);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Author) value);
        }

        /**
         * Creates an [Author] object from a stored or transmitted format.
         *
         * @param decoder The decoder used to create the object.
         * @return The reconstructed [Author] object.
         */
        @Override
        public final Author deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean reading = true;
            String id = null;
            int mask = 0;
            String name = null;
            String firstName = null;
            String lastName = null;
            while (reading) {
                // -1 ends the loop. Elements may arrive in any order, and mask accumulates the
                // bits of those that were seen.
                int index = input.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index == 0) {
                        id = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, id);
                        mask |= 1;
                    } else if (index == 1) {
                        name = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, name);
                        mask |= 2;
                    } else if (index == 2) {
                        firstName = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, firstName);
                        mask |= 4;
                    } else if (index == 3) {
                        lastName = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, lastName);
                        mask |= 8;
                    } else {
                        // Any index outside 0..3 is rejected.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(serialDesc);
            // Here the mask is the last argument, unlike the other models in this package. The
            // order must stay (id, name, firstName, lastName, mask) to match the Author
            // constructor.
            return new Author(id, name, firstName, lastName, mask);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // There is one BuiltinSerializersKt.getNullable String serializer for each index 0..3, in
            // descriptor order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }
    }

    /**
     * Provides access to the serializer for [Author] objects.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
