/*
 * Represents a response that carries one required token string and converts it to and from
 * kotlinx.serialization formats through the nested $serializer singleton that
 * Companion.serializer() returns. The only constructor takes a decode mask, so instances come from
 * deserialize or from a caller passing mask 1 directly. Decoding sets bit 1 when token is read,
 * and the constructor throws a missing-field exception when that bit is absent. Encoding writes
 * token as element 0.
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
public final class TokenResponse {
    public final String token;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<TokenResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; the mask marks which fields were read.
    public TokenResponse(int mask, String token) {
        // A response without a token element leaves the mask at 0, so this check fails and the
        // library call throws instead of building an instance with a null token.
        if (1 == (mask & 1)) {
            this.token = token;
        } else {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            // This line is never reached because the call above throws. It ends the branch so that
            // Java accepts the final field as left unassigned on this path.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenResponse)) {
            return false;
        }
        TokenResponse tokenResponse = (TokenResponse) obj;
        // Equality depends on the token string alone.
        return Intrinsics.areEqual(this.token, tokenResponse.token);
    }

    @Override
    public final int hashCode() {
        // The hash is that of token alone, consistent with equals. Decoded instances always have a
        // token, because a mask without bit 1 throws.
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return ("TokenResponse(token=" + this.token + ")");
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer<TokenResponse> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // This is a one-element descriptor in which token is index 0 and is not optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.network.TokenResponse", INSTANCE, 1);
            generatedDescriptor.addElement("token", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final TokenResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int mask = 0;
            String token = null;
            while (reading) {
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                // A result of -1 ends decoding. Any index other than 0 becomes an
                // UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    token = structureDecoder.decodeStringElement(serialDescriptor, 0);
                    // Assigning 1 marks the single field as present. If the key appears twice, the
                    // later token wins.
                    mask = 1;
                }
            }
            structureDecoder.endStructure(serialDescriptor);
            return new TokenResponse(mask, token);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, TokenResponse tokenResponse) {
            encoder.getClass();
            tokenResponse.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            structureEncoder.encodeStringElement(serialDescriptor, 0, tokenResponse.token);
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
