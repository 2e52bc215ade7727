package com.jaltenex.misbah.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.HashUtils;
import unnamed.SerializationHelper;
import unnamed.ff2;
import unnamed.gb1;
import unnamed.o72;
import unnamed.oy0;
import unnamed.pe0;
import unnamed.r63;
import unnamed.t00;
import unnamed.u00;
import unnamed.vy2;

/**
 * refreshToken is required in the serial form and must be non-null here, because hashCode
 * dereferences it without a check.
 */
@vy2
public final class RefreshTokenBody {
    public static final Companion Companion = new Companion();
    public final String refreshToken;

    // The single element is required; a missing one is reported against the descriptor.
    public RefreshTokenBody(int i, String refreshToken) {
        if (1 == (i & 1)) {
            this.refreshToken = refreshToken;
        } else {
            o72.z(i, 1, $serializer.INSTANCE.getDescriptor());
            // throw null raises NullPointerException if the call above returns. So the constructor
            // never completes with the final field unassigned.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshTokenBody)) {
            return false;
        }
        return gb1.Y(this.refreshToken, ((RefreshTokenBody) obj).refreshToken);
    }

    @Override
    public final int hashCode() {
        return this.refreshToken.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("RefreshTokenBody(refreshToken=", this.refreshToken, ")");
    }

    public RefreshTokenBody(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @pe0
    public static final class $serializer implements oy0 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The single element is registered with false, matching the mask constructor that
            // rejects input without bit 1.
            ff2 pluginGeneratedSerialDescriptor = new ff2("com.jaltenex.misbah.core.network.RefreshTokenBody", instance, 1);
            pluginGeneratedSerialDescriptor.l("refreshToken", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{r63.a};
        }

        @Override
        public final RefreshTokenBody deserialize(Decoder decoder) {
            SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            t00 beginStructure = decoder.a(pluginGeneratedSerialDescriptor);
            boolean reading = true;
            int i = 0;
            String refreshToken = null;
            while (reading) {
                int decodeElementIndex = beginStructure.m(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // i is set to 1 rather than OR-ed because there is only one element. A
                    // repeated key keeps the last value.
                    refreshToken = beginStructure.i(pluginGeneratedSerialDescriptor, 0);
                    i = 1;
                } else {
                    SerializationHelper.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
            beginStructure.b(pluginGeneratedSerialDescriptor);
            return new RefreshTokenBody(i, refreshToken);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return gb1.V;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RefreshTokenBody refreshTokenBody) {
            SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            u00 beginStructure = encoder.a(pluginGeneratedSerialDescriptor);
            // The token is always written, with no null check, since the element is required.
            beginStructure.C(pluginGeneratedSerialDescriptor, 0, refreshTokenBody.refreshToken);
            beginStructure.b(pluginGeneratedSerialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (RefreshTokenBody) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
