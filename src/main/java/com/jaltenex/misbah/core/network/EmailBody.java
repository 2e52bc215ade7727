/*
 * Wraps one required email string for kotlinx.serialization. The nested $serializer reads the
 * element named "email" into a local and sets bit 0 of a mask. The mask constructor throws a
 * missing-field error when that bit is clear, so a decoded body carries an email taken from input.
 * The plain constructor builds one directly for sending. Writing emits the single element
 * unconditionally.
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
public final class EmailBody {
    public static final Companion Companion = new Companion();
    public final String email;

    // Used by the serializer; bit 0 of mask marks that the e-mail was read.
    public EmailBody(int mask, String email) {
        // A mask of 1 keeps the value. A mask of 0, from input without the key, takes the else
        // branch and throws.
        if (1 == (mask & 1)) {
            this.email = email;
        } else {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    /**
     * Builds a body directly with no mask check, for outgoing requests.
     */
    public EmailBody(String email) {
        this.email = email;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailBody)) {
            return false;
        }
        return Intrinsics.areEqual(this.email, ((EmailBody) obj).email);
    }

    public int hashCode() {
        // email is dereferenced, so it must be non-null; equal bodies share the string's hash.
        return this.email.hashCode();
    }

    public String toString() {
        return ("EmailBody(email=" + this.email + ")");
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.network.EmailBody", INSTANCE, 1);
            // false makes email required, and its index 0 is the only index deserialize accepts.
            descriptorBuilder.addElement("email", false);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public EmailBody deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String email = null;
            boolean reading = true;
            int mask = 0;
            while (reading) {
                // -1 ends the loop, and any index other than 0 throws UnknownFieldException. A
                // repeated key replaces the earlier value.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    throw new UnknownFieldException(index);
                } else {
                    email = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                }
            }
            input.endStructure(serialDescriptor);
            return new EmailBody(mask, email);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, EmailBody emailBody) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // The single element is required and is always written.
            output.encodeStringElement(serialDescriptor, 0, emailBody.email);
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
            serialize(encoder, (EmailBody) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Every call returns the same serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
