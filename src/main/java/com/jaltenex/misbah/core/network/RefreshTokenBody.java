/*
 * Wraps a single refresh token string and converts it to and from a one-element
 * kotlinx.serialization structure whose element is required. $serializer.deserialize reads the
 * element into a local and records it in a mask. The masked constructor then either stores the
 * token or raises a missing-field error if the element never appeared. serialize always writes the
 * token, with no null or default check.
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
public final class RefreshTokenBody {
    public static final Companion Companion = new Companion();
    public final String refreshToken;

    // The single element is required; a missing one is reported against the descriptor.
    public RefreshTokenBody(int mask, String refreshToken) {
        // 1 == (mask & 1) means element 0 was read. Empty input leaves mask at 0 and takes the
        // throwing branch.
        if (1 == (mask & 1)) {
            this.refreshToken = refreshToken;
        } else {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line is never reached. It only
            // ends the path so javac accepts the final field as assigned on every normal exit.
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
        // Equality depends on the token alone, compared null-safely.
        return Intrinsics.areEqual(this.refreshToken, ((RefreshTokenBody) obj).refreshToken);
    }

    @Override
    public final int hashCode() {
        return this.refreshToken.hashCode();
    }

    @Override
    public final String toString() {
        return ("RefreshTokenBody(refreshToken=" + this.refreshToken + ")");
    }

    /**
     * Stores the token as given, with no presence check.
     */
    public RefreshTokenBody(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.network.RefreshTokenBody", instance, 1);
            // false marks the element as required, which matches the constructor's check of the
            // mask against the required mask 1.
            pluginGeneratedSerialDescriptor.addElement("refreshToken", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // The element is required, so the plain StringSerializer is used rather than a
            // nullable wrapper.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final RefreshTokenBody deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int mask = 0;
            String refreshToken = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // mask is set to 1 rather than OR-ed because there is only one element. A
                    // repeated key keeps the last value.
                    refreshToken = input.decodeStringElement(serialDescriptor, 0);
                    mask = 1;
                } else {
                    // Any index other than 0 or -1 aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // If the input had no refreshToken key, mask is still 0 here and the constructor
            // throws before any object is returned.
            return new RefreshTokenBody(mask, refreshToken);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RefreshTokenBody refreshTokenBody) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Written unconditionally as a string. The element is required, so there is no
            // shouldEncodeElementDefault check.
            output.encodeStringElement(serialDescriptor, 0, refreshTokenBody.refreshToken);
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (RefreshTokenBody) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared serializer singleton.
            return $serializer.INSTANCE;
        }
    }
}
