package com.jaltenex.misbah.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Equality;
import unnamed.GeneratedCode;
import unnamed.MissingFieldErrors;
import unnamed.ModelDescriptor;
import unnamed.ModelSerializer;
import unnamed.SerializableModel;
import unnamed.StringHelpers;
import unnamed.StringValueSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.UnknownFieldErrors;

/**
 * Body with a required token and an optional platform that defaults to "android".
 */
@SerializableModel
public final class DeviceBody {
    public static final Companion Companion = new Companion();
    public final String platform;
    public final String token;

    // Used by the serializer; each bit of mask marks a field that was read.
    public DeviceBody(int mask, String token, String platform) {
        // This is the class's only constructor, so every caller passes a mask. new DeviceBody(1,
        // token, null) gives platform "android", and mask 3 keeps the given platform. Bit 0 must
        // be set or construction stops.
        if (1 != (mask & 1)) {
            MissingFieldErrors.throwMissing(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = token;
        if ((mask & 2) == 0) {
            // serialize compares against this same literal. Keeping the two equal lets a default
            // platform be left out when writing and restored when reading.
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
        return Equality.areEqual(this.token, deviceBody.token) && Equality.areEqual(this.platform, deviceBody.platform);
    }

    public int hashCode() {
        // platform + token * 31. Both fields must be non-null here.
        return this.platform.hashCode() + (this.token.hashCode() * 31);
    }

    public String toString() {
        return StringHelpers.concat("DeviceBody(token=", this.token, ", platform=", this.platform, ")");
    }

    @GeneratedCode
    public static final class $serializer implements ModelSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Token is index 0 and platform is index 1, the reverse of the field declaration
            // order. Indices follow this descriptor, not the fields.
            ModelDescriptor descriptorBuilder = new ModelDescriptor("com.jaltenex.misbah.core.network.DeviceBody", INSTANCE, 2);
            descriptorBuilder.addElement("token", false);
            descriptorBuilder.addElement("platform", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public DeviceBody deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureDecoder input = decoder.a(serialDescriptor);
            String token = null;
            String platform = null;
            boolean reading = true;
            int mask = 0;
            while (reading) {
                int index = input.nextIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    token = input.readString(serialDescriptor, 0);
                    mask |= 1;
                } else if (index != 1) {
                    UnknownFieldErrors.throwUnknown(index);
                    return null;
                } else {
                    // Platform is read as a plain, non-nullable string. Only its absence triggers
                    // the default.
                    platform = input.readString(serialDescriptor, 1);
                    mask |= 2;
                }
            }
            input.endDecoding(serialDescriptor);
            return new DeviceBody(mask, token, platform);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, DeviceBody deviceBody) {
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureEncoder output = encoder.a(serialDescriptor);
            output.writeString(serialDescriptor, 0, deviceBody.token);
            // The platform is only written when it differs from the default.
            if (output.writesDefaults(serialDescriptor) || !Equality.areEqual(deviceBody.platform, "android")) {
                output.writeString(serialDescriptor, 1, deviceBody.platform);
            }
            output.endEncoding(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Equality.NO_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DeviceBody) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
