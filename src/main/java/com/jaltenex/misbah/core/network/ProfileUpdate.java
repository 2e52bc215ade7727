/*
 * Holds an optional set of profile fields (names, username, about text, headline) and converts it
 * to and from a kotlinx.serialization structure of five nullable strings. Decoding goes through
 * $serializer.deserialize, which reads elements by index and records each index it sees as a bit
 * in a mask. It then hands that mask to the masked constructor, and any element not seen ends up
 * as null. Encoding in serialize writes the fields in the same index order and leaves out null
 * ones unless the encoder asks for defaults. Both directions share the descriptor built once in
 * the static block, and Companion.serializer returns the single serializer instance that callers
 * use.
 */
package com.jaltenex.misbah.core.network;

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
public final class ProfileUpdate {
    public static final Companion Companion = new Companion();
    /**
     * All five fields may be null. After decoding, null stands both for an element absent from the
     * input and for an explicit null value, and the two cannot be told apart.
     */
    public final String about;
    public final String firstName;
    public final String headline;
    public final String lastName;
    public final String username;

    // Bit n of the mask is set when element n was present in the decoded input.
    public ProfileUpdate(int mask, String firstName, String lastName, String username, String about, String headline) {
        // Example: input holding only username and headline gives mask 4 | 16 = 20, so username
        // and headline are kept and the other three fields become null.
        if ((mask & 1) == 0) {
            this.firstName = null;
        } else {
            this.firstName = firstName;
        }
        if ((mask & 2) == 0) {
            this.lastName = null;
        } else {
            this.lastName = lastName;
        }
        if ((mask & 4) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
        if ((mask & 8) == 0) {
            this.about = null;
        } else {
            this.about = about;
        }
        if ((mask & 16) == 0) {
            this.headline = null;
        } else {
            this.headline = headline;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileUpdate)) {
            return false;
        }
        ProfileUpdate profileUpdate = (ProfileUpdate) obj;
        if (!Intrinsics.areEqual(this.firstName, profileUpdate.firstName) || !Intrinsics.areEqual(this.lastName, profileUpdate.lastName) || !Intrinsics.areEqual(this.username, profileUpdate.username) || !Intrinsics.areEqual(this.about, profileUpdate.about) || !Intrinsics.areEqual(this.headline, profileUpdate.headline)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the multiplier 31, counting null as 0. An
        // instance with every field null hashes to 0, and one with only headline set hashes to
        // headline.hashCode().
        String firstName = this.firstName;
        int i = 0;
        int result = (firstName == null ? 0 : firstName.hashCode()) * 31;
        String lastName = this.lastName;
        result = (result + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String username = this.username;
        result = (result + (username == null ? 0 : username.hashCode())) * 31;
        String about = this.about;
        result = (result + (about == null ? 0 : about.hashCode())) * 31;
        String headline = this.headline;
        if (headline != null) {
            i = headline.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        // A null field prints as the text null, so an empty update reads
        // ProfileUpdate(firstName=null, lastName=null, username=null, about=null, headline=null).
        StringBuilder sb = new StringBuilder("ProfileUpdate(firstName=").append(this.firstName).append(", lastName=").append(this.lastName).append(", username=");
        sb.append(this.username).append(", about=").append(this.about).append(", headline=");
        return sb.append(this.headline).append(")").toString();
    }

    /**
     * Stores the values exactly as given, with no mask, so a null passed here behaves the same as
     * an element missing from decoded input.
     */
    public ProfileUpdate(String firstName, String lastName, String username, String about, String headline) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.username = username;
        this.about = about;
        this.headline = headline;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The element count of 5 and the order of the addElement calls fix indices 0 to 4, which
            // deserialize and serialize also use. Reordering one side alone breaks the round trip.
            // Every element is registered with true, matching the constructor that nulls any
            // element whose mask bit is clear.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.network.ProfileUpdate", instance, 5);
            pluginGeneratedSerialDescriptor.addElement("firstName", true);
            pluginGeneratedSerialDescriptor.addElement("lastName", true);
            pluginGeneratedSerialDescriptor.addElement("username", true);
            pluginGeneratedSerialDescriptor.addElement("about", true);
            pluginGeneratedSerialDescriptor.addElement("headline", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final ProfileUpdate deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            // Must be paired with endStructure on the same descriptor after the loop. The loop
            // runs until decodeElementIndex returns -1, the CompositeDecoder.DECODE_DONE value.
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int mask = 0;
            String firstName = null;
            String lastName = null;
            String username = null;
            String about = null;
            String headline = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The current local is passed in as the previous value. If a key repeats, the
                    // value returned by the later read is the one stored, and each read sets that
                    // element's bit again.
                    firstName = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, firstName);
                    mask |= 1;
                } else if (index == 1) {
                    lastName = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, lastName);
                    mask |= 2;
                } else if (index == 2) {
                    username = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, username);
                    mask |= 4;
                } else if (index == 3) {
                    about = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, about);
                    mask |= 8;
                } else if (index == 4) {
                    headline = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, headline);
                    mask |= 16;
                } else {
                    // An index outside 0..4 throws UnknownFieldException instead of being skipped.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Presence is decided by the bits, not by whether the locals are null, so an explicit
            // null in the input still sets its bit.
            return new ProfileUpdate(mask, firstName, lastName, username, about, headline);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // ProfileUpdate has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ProfileUpdate profileUpdate) {
            SerialDescriptor serialDescriptor = descriptor;
            // All writes happen between beginStructure and endStructure, and each index used below
            // must match the one registered in the descriptor.
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            String firstName = profileUpdate.firstName;
            // A null field is written only when shouldEncodeElementDefault returns true for the descriptor. When it is left
            // out, its mask bit stays clear and it decodes back to null.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || firstName != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, firstName);
            }
            String lastName = profileUpdate.lastName;
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || lastName != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, lastName);
            }
            String username = profileUpdate.username;
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || username != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, username);
            }
            String about = profileUpdate.about;
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || about != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, about);
            }
            String headline = profileUpdate.headline;
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || headline != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, headline);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped serializer interface; an argument that is not a ProfileUpdate
            // fails with ClassCastException at the cast.
            serialize(encoder, (ProfileUpdate) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the singleton rather than a new serializer, so every caller shares the one
            // descriptor.
            return $serializer.INSTANCE;
        }
    }
}
