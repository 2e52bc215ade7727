/*
 * Holds an access token and a refresh token, both required, and converts them to and from a
 * kotlinx.serialization format. The nested $serializer writes both strings in order. When
 * decoding, it marks each string it reads in a bit mask, and the constructor checks that mask and
 * throws unless both arrived. The same serializer is reached through the static serializer(),
 * through Companion.serializer(), and through AuthResponse.$serializer, which uses it for its auth
 * element.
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
public final class AuthTokens {
    public final String accessToken;
    public final String refreshToken;
    /**
     * The Companion exposes the serializer as a raw KSerializer; the static serializer() below
     * gives a typed one.
     */
    public static final Companion Companion = new Companion();

    /** Typed serializer for Kotlin callers (TokenStore). */
    public static KSerializer<AuthTokens> serializer() {
        return $serializer.INSTANCE;
    }

    // mask holds one bit per decoded element; both tokens are required
    public AuthTokens(int mask, String accessToken, String refreshToken) {
        // 3 covers bits 0 and 1. A body with only accessToken gives mask 1, and 1 & 3 is not
        // 3, so construction fails.
        if (3 != (mask & 3)) {
            // Throws MissingFieldException listing the token elements the mask lacks; mask 1
            // reports refreshToken.
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    @Override
    public final String toString() {
        return ("AuthTokens(accessToken=" + accessToken + ", refreshToken=" + refreshToken + ")");
    }

    @Override
    public final int hashCode() {
        // Example: accessToken "a" (hash 97) and refreshToken "b" (hash 98) give 97*31+98 = 3105.
        return this.accessToken.hashCode() * 31 + this.refreshToken.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AuthTokens)) {
            return false;
        } else {
            AuthTokens tokens = (AuthTokens) other;
            if (!Intrinsics.areEqual(this.accessToken, tokens.accessToken)) {
                return false;
            } else {
                // Both tokens must match; areEqual also treats two nulls as equal.
                return Intrinsics.areEqual(this.refreshToken, tokens.refreshToken);
            }
        }
    }

    public static final class Companion {
        /**
         * Returns the same INSTANCE as the static serializer(), but typed as a raw KSerializer.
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
            // Two required elements; the descriptor count 2 must equal the number of addElement
            // calls.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.network.AuthTokens", INSTANCE, 2);
            serialDesc.addElement("accessToken", false);
            serialDesc.addElement("refreshToken", false);
            descriptor = serialDesc;
        }

        private $serializer() {}

        public final void serialize(Encoder encoder, AuthTokens value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder out = encoder.beginStructure(serialDesc);
            // Both tokens are always written, with no null or default check, in index order 0 then
            // 1.
            out.encodeStringElement(serialDesc, 0, value.accessToken);
            out.encodeStringElement(serialDesc, 1, value.refreshToken);
            out.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AuthTokens) value);
        }

        @Override
        public final AuthTokens deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean reading = true;
            // mask gains 1 for accessToken and 2 for refreshToken; a complete object gives 3,
            // which is exactly what the constructor demands.
            int mask = 0;
            String accessToken = null;
            String refreshToken = null;

            while (reading) {
                // Elements may arrive in either order; -1 ends the loop.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        accessToken = input.decodeStringElement(serialDesc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        refreshToken = input.decodeStringElement(serialDesc, 1);
                        mask |= 2;
                        break;
                    default:
                        // Only indices 0 and 1 exist.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(serialDesc);
            // AuthResponse.$serializer reaches this when it decodes its auth element, so a missing
            // token makes the whole response fail.
            return new AuthTokens(mask, accessToken, refreshToken);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // One StringSerializer fills both slots, matching indices 0 and 1.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class is not generic, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
