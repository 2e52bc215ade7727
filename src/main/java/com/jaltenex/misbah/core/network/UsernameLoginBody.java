/*
 * Holds a required username and password pair and converts it to and from kotlinx.serialization
 * formats through the nested $serializer singleton that Companion.serializer() returns. The
 * descriptor places username at index 0 and password at index 1. serialize writes them in that
 * order, and deserialize accepts them in any order, setting bit 1 for username and bit 2 for
 * password. The mask constructor accepts only mask 3 and otherwise throws a missing-field
 * exception. The two-argument constructor instead rejects nulls before storing the strings.
 */
package com.jaltenex.misbah.core.network;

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
public final class UsernameLoginBody {
    public final String password;
    public final String username;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<UsernameLoginBody> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; the mask marks which fields were read.
    public UsernameLoginBody(int mask, String username, String password) {
        // Input carrying only password yields mask 2. Since 2 & 3 is not 3, the library call
        // throws and reports username as the missing field.
        if (3 == (mask & 3)) {
            this.username = username;
            this.password = password;
        } else {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            // This line is never reached because the call above throws. It ends the branch so that
            // Java accepts the final fields as left unassigned on this path.
            throw null;
        }
    }

    public UsernameLoginBody(String username, String password) {
        // Each getClass throws NullPointerException for a null argument, so hashCode can
        // dereference both strings for instances made here.
        username.getClass();
        password.getClass();
        this.username = username;
        this.password = password;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsernameLoginBody)) {
            return false;
        }
        UsernameLoginBody usernameLoginBody = (UsernameLoginBody) obj;
        return Intrinsics.areEqual(this.username, usernameLoginBody.username) && Intrinsics.areEqual(this.password, usernameLoginBody.password);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the username hash plus the password hash. Swapping the two strings
        // therefore generally changes the hash.
        return this.password.hashCode() + (this.username.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ("UsernameLoginBody(username=" + this.username + ", password=" + this.password + ")");
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer<UsernameLoginBody> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor order, username then password, fixes the element indices. It does not
            // depend on the order in which the fields are declared in the class.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.network.UsernameLoginBody", INSTANCE, 2);
            generatedDescriptor.addElement("username", false);
            generatedDescriptor.addElement("password", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Both elements are strings, so the same serializer fills both positions of the
            // returned array, one position per descriptor index.
            KSerializer[] serializers = {StringSerializer.INSTANCE};
            return new KSerializer[]{serializers[0], serializers[0]};
        }

        @Override
        public final UsernameLoginBody deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            int mask = 0;
            String username = null;
            boolean reading = true;
            String password = null;
            while (reading) {
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                // A result of -1 marks the end of the structure. Index 0 is username and index 1
                // is password.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    username = structureDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        // Any index beyond the two declared elements aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                    password = structureDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                }
            }
            structureDecoder.endStructure(serialDescriptor);
            return new UsernameLoginBody(mask, username, password);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, UsernameLoginBody usernameLoginBody) {
            encoder.getClass();
            usernameLoginBody.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            // The elements are written in descriptor order, username at index 0 and then password
            // at index 1.
            structureEncoder.encodeStringElement(serialDescriptor, 0, usernameLoginBody.username);
            structureEncoder.encodeStringElement(serialDescriptor, 1, usernameLoginBody.password);
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
