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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class GoogleLoginBody {

    public static final Companion Companion = new Companion();

    public final String idToken;

    public final String firstName;

    public final String lastName;

    // Used by the serializer; absent optional names stay null.
    public GoogleLoginBody(String idToken, String firstName, String lastName, int mask) {
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.idToken = idToken;
        if ((mask & 2) == 0) {
            this.firstName = null;
        } else {
            this.firstName = firstName;
        }
        if ((mask & 4) == 0) {
            this.lastName = null;
        } else {
            this.lastName = lastName;
        }
    }

    public GoogleLoginBody(String idToken, String firstName, String lastName) {
        this.idToken = idToken;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoogleLoginBody)) {
            return false;
        }
        GoogleLoginBody googleLoginBody = (GoogleLoginBody) obj;
        return Intrinsics.areEqual(this.idToken, googleLoginBody.idToken) && Intrinsics.areEqual(this.firstName, googleLoginBody.firstName) && Intrinsics.areEqual(this.lastName, googleLoginBody.lastName);
    }

    @Override
    public final int hashCode() {
        int idTokenHash = this.idToken.hashCode() * 31;
        String firstName = this.firstName;
        int firstNameHash = (idTokenHash + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String lastName = this.lastName;
        return firstNameHash + (lastName != null ? lastName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return (("GoogleLoginBody(idToken=" + this.idToken + ", firstName=" + this.firstName + ", lastName=") + this.lastName + ")");
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.network.GoogleLoginBody", INSTANCE, 3);
            classDescriptorBuilder.addElement("idToken", false);
            classDescriptorBuilder.addElement("firstName", true);
            classDescriptorBuilder.addElement("lastName", true);
            descriptor = classDescriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final GoogleLoginBody deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int mask = 0;
            String idToken = null;
            String firstName = null;
            String lastName = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    idToken = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    firstName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, firstName);
                    mask |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    lastName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, lastName);
                    mask |= 4;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new GoogleLoginBody(idToken, firstName, lastName, mask);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, GoogleLoginBody value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            String idToken = value.idToken;
            String lastName = value.lastName;
            String firstName = value.firstName;
            compositeEncoder.encodeStringElement(serialDescriptor, 0, idToken);
            // Null names are written only when the encoder asks for defaults.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || firstName != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, firstName);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || lastName != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, lastName);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GoogleLoginBody) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
