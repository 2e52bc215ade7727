/*
 * Holds an email and an otp string and converts them to and from a kotlinx.serialization format.
 * Code can build it with the two-argument constructor. Decoding goes through $serializer, which
 * tracks each element read in a bit mask and passes it to the mask constructor, which throws
 * unless both strings arrived. Both strings are always written and are compared by value.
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
public final class ConfirmEmailBody {
    public final String email;
    public final String otp;
    /**
     * Companion.serializer() returns the shared $serializer INSTANCE.
     */
    public static final Companion Companion = new Companion();

    /**
     * Direct constructor for building a body in code; unlike the mask constructor it makes no
     * presence check.
     */
    public ConfirmEmailBody(String email, String otp) {
        this.email = email;
        this.otp = otp;
    }

    // mask holds one bit per decoded element; email and otp are required
    public ConfirmEmailBody(int mask, String email, String otp) {
        // 3 covers bits 0 and 1. A body with only otp gives mask 2, and 2 & 3 is not 3.
        if (3 != (mask & 3)) {
            // Throws MissingFieldException for whichever of email and otp the mask lacks; mask 0
            // reports both.
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.email = email;
        this.otp = otp;
    }

    @Override
    public final String toString() {
        return ("ConfirmEmailBody(email=" + email + ", otp=" + otp + ")");
    }

    @Override
    public final int hashCode() {
        // With email "a" (97) and otp "b" (98) the hash is 97*31+98 = 3105, the same as an
        // AuthTokens holding those strings, because both combine two strings the same way; equals
        // still keeps them apart by type.
        return this.email.hashCode() * 31 + this.otp.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConfirmEmailBody)) {
            return false;
        } else {
            ConfirmEmailBody body = (ConfirmEmailBody) other;
            if (!Intrinsics.areEqual(this.email, body.email)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.otp, body.otp);
            }
        }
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
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.network.ConfirmEmailBody", INSTANCE, 2);
            // Both elements are required; indices 0 and 1 set mask bits 1 and 2.
            serialDesc.addElement("email", false);
            serialDesc.addElement("otp", false);
            descriptor = serialDesc;
        }

        private $serializer() {}

        public final void serialize(Encoder encoder, ConfirmEmailBody value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder out = encoder.beginStructure(serialDesc);
            // email and otp are written unconditionally, email first.
            out.encodeStringElement(serialDesc, 0, value.email);
            out.encodeStringElement(serialDesc, 1, value.otp);
            out.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ConfirmEmailBody) value);
        }

        @Override
        public final ConfirmEmailBody deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean reading = true;
            // A body with both elements gives mask 3; one with neither gives 0 and fails in the
            // constructor.
            int mask = 0;
            String email = null;
            String otp = null;

            while (reading) {
                // Keys may come in any order; decodeElementIndex returns -1 at the end of the
                // structure.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        email = input.decodeStringElement(serialDesc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        otp = input.decodeStringElement(serialDesc, 1);
                        mask |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                        // Indices other than 0 and 1 are rejected.
                }
            }

            input.endStructure(serialDesc);
            // The mask constructor is used here rather than the two-argument one, so absent
            // elements are caught.
            return new ConfirmEmailBody(mask, email, otp);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // The same StringSerializer serves both indices.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
