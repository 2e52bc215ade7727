/*
 * Describes a device registration: a required token and a platform string that defaults to
 * "android". The nested $serializer reads elements into locals and a bit mask. The mask
 * constructor requires the token and fills in "android" when platform is missing. On writing,
 * "android" is omitted unless the format asks for defaults, so a body decoded without a platform
 * key re-encodes without it.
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
public final class DeviceBody {
    public static final Companion Companion = new Companion();
    /**
     * This field is declared before token, yet both the constructor parameters and the descriptor
     * put token first (index 0) and platform second (index 1).
     */
    public final String platform;
    public final String token;

    // Used by the serializer; each bit of mask marks a field that was read.
    public DeviceBody(int mask, String token, String platform) {
        // token is bit 1 and required. A mask of 2 alone, with platform only, gives 2 & 1 = 0 and
        // throws.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = token;
        // Bit 2 clear means platform was absent, so it becomes "android". A decoded platform
        // string is kept as it is, even if empty.
        if ((mask & 2) == 0) {
            this.platform = "android";
        } else {
            this.platform = platform;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceBody)) {
            return false;
        }
        DeviceBody deviceBody = (DeviceBody) obj;
        return Intrinsics.areEqual(this.token, deviceBody.token) && Intrinsics.areEqual(this.platform, deviceBody.platform);
    }

    public int hashCode() {
        // For example, token hash 4 and platform hash 9 give 4*31 + 9 = 133. Both fields are
        // dereferenced and must be non-null.
        return this.platform.hashCode() + (this.token.hashCode() * 31);
    }

    public String toString() {
        return ("DeviceBody(token=" + this.token + ", platform=" + this.platform + ")");
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.network.DeviceBody", INSTANCE, 2);
            descriptorBuilder.addElement("token", false);
            // true marks platform optional, matching the default the constructor applies.
            descriptorBuilder.addElement("platform", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public DeviceBody deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String token = null;
            String platform = null;
            boolean reading = true;
            int mask = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    token = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index != 1) {
                    throw new UnknownFieldException(index);
                } else {
                    // platform is decoded as a non-null string, so decoding never leaves the field
                    // null.
                    platform = input.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                }
            }
            input.endStructure(serialDescriptor);
            return new DeviceBody(mask, token, platform);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, DeviceBody deviceBody) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // token is required and always written before the optional platform.
            output.encodeStringElement(serialDescriptor, 0, deviceBody.token);
            // The platform is only written when it differs from the default.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(deviceBody.platform, "android")) {
                output.encodeStringElement(serialDescriptor, 1, deviceBody.platform);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (DeviceBody) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
