/*
 * Holds email, otp and password strings and converts them to and from a kotlinx.serialization
 * format. Callers build it directly with the three-argument constructor. Decoding goes through
 * $serializer, which reads the elements in any order and records each in a bit mask. It hands the
 * mask to the four-argument constructor, which throws unless all three arrived. Serialization
 * writes the three strings in descriptor order, and equals, hashCode and toString cover all three.
 */
package com.jaltenex.misbah.core.network;

import java.util.Objects;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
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
public final class ConfirmPasswordBody {
    public final String email;
    public final String otp;
    public final String password;
    /**
     * Single Companion; its serializer() gives the shared INSTANCE.
     */
    public static final Companion Companion = new Companion();

    /**
     * Direct constructor for code that builds the request; it skips the mask check.
     */
    public ConfirmPasswordBody(String email, String otp, String password) {
        this.email = email;
        this.otp = otp;
        this.password = password;
    }

    // mask holds one bit per decoded element; all three are required
    public ConfirmPasswordBody(String email, String otp, String password, int mask) {
        // 7 covers bits 0 to 2. If password is missing, mask is 3, and 3 & 7 is 3, not 7, so
        // construction fails.
        if (7 != (mask & 7)) {
            // Throws MissingFieldException naming each element whose bit is clear; mask 3 reports
            // password.
            PluginExceptionsKt.throwMissingFieldException(mask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.email = email;
        this.otp = otp;
        this.password = password;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ConfirmPasswordBody(email=").append(email).append(", otp=").append(otp).append(", password=").append(password).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Objects.hashCode gives 0 for a null otp. With email "a", otp "b" and password "c":
        // (97*31+98)*31 = 96255, plus 99 is 96354. Adding password's hash last gives the same sum
        // as adding it first.
        int result = (email.hashCode() * 31 + Objects.hashCode(this.otp)) * 31;
        return password.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConfirmPasswordBody)) {
            return false;
        } else {
            ConfirmPasswordBody body = (ConfirmPasswordBody) other;
            // Fields are compared in declaration order and the first mismatch returns false;
            // areEqual treats two nulls as equal.
            if (!Intrinsics.areEqual(this.email, body.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.otp, body.otp)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.password, body.password);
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
            // Three required elements, so the constructor's required pattern is 7 rather than 3.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.network.ConfirmPasswordBody", INSTANCE, 3);
            serialDesc.addElement("email", false);
            serialDesc.addElement("otp", false);
            serialDesc.addElement("password", false);
            descriptor = serialDesc;
        }

        private $serializer() {}

        public final void serialize(Encoder encoder, ConfirmPasswordBody value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder out = encoder.beginStructure(serialDesc);
            // All three strings are written in index order with no null or default check.
            out.encodeStringElement(serialDesc, 0, value.email);
            out.encodeStringElement(serialDesc, 1, value.otp);
            out.encodeStringElement(serialDesc, 2, value.password);
            out.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ConfirmPasswordBody) value);
        }

        @Override
        public final ConfirmPasswordBody deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean reading = true;
            // Bits 1, 2 and 4 stand for email, otp and password; a full body gives 7.
            int mask = 0;
            String email = null;
            String otp = null;
            String password = null;

            while (reading) {
                // Input order is free; -1 from decodeElementIndex ends the loop.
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
                    case 2:
                        // A repeated password element overwrites the earlier value; its bit is
                        // already set.
                        password = input.decodeStringElement(serialDesc, 2);
                        mask |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                        // Indices past 2 are rejected.
                }
            }

            input.endStructure(serialDesc);
            // The mask comes last here, matching this constructor's signature, unlike AuthTokens
            // where it comes first.
            return new ConfirmPasswordBody(email, otp, password, mask);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer[] serializers = new KSerializer[3];
            // Indices 0 to 2 each take the plain StringSerializer, matching the descriptor.
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            return serializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
