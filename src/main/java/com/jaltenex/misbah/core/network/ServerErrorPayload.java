/*
 * Models an error response that may carry a message string and an integer code, both optional, and
 * converts it to and from a two-element kotlinx.serialization structure. deserialize records
 * whether message (index 0) and code (index 1) were seen as bits 1 and 2 of a mask. The masked
 * constructor then nulls any element not seen. serialize writes each element only when it is
 * non-null or the encoder asks for defaults, so a null one is left out and reads back as null.
 */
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class ServerErrorPayload {
    public static final Companion Companion = new Companion();
    /**
     * Boxed Integer, so an absent or null code can be held as null rather than 0.
     */
    public final Integer code;
    public final String message;

    // Bit 1 of the mask marks a decoded message, bit 2 a decoded code.
    public ServerErrorPayload(int mask, Integer code, String message) {
        // Example: input with only code gives mask 2, so message is set to null and code is kept.
        if ((mask & 1) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((mask & 2) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerErrorPayload)) {
            return false;
        }
        ServerErrorPayload serverErrorPayload = (ServerErrorPayload) obj;
        // Null-safe comparison of message, then code.
        if (Intrinsics.areEqual(this.message, serverErrorPayload.message) && Intrinsics.areEqual(this.code, serverErrorPayload.code)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        int i = 0;
        // Computes the message hash times 31 plus the code hash, with null counted as 0. For
        // example, a null message and code 404 give 0 * 31 + 404 = 404, since Integer.hashCode
        // returns the int value.
        int result = (message == null ? 0 : message.hashCode()) * 31;
        Integer code = this.code;
        if (code != null) {
            i = code.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        // Nulls print as the text null, for example ServerErrorPayload(message=null, code=null).
        return "ServerErrorPayload(message=" + this.message + ", code=" + this.code + ")";
    }

    /**
     * The parameter order here is (message, code), while the masked constructor takes (mask, code,
     * message).
     */
    public ServerErrorPayload(String message, Integer code) {
        this.message = message;
        this.code = code;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.network.ServerErrorPayload", instance, 2);
            // Both flags are true, so neither element is required and this type has no
            // missing-field check.
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("code", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // A nullable String serializer for index 0 and a nullable Int serializer for index 1,
            // in descriptor order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public final ServerErrorPayload deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int mask = 0;
            String message = null;
            Integer code = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    message = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, message);
                    mask |= 1;
                } else if (index == 1) {
                    // The cast to Integer relies on the Int serializer returning a boxed value, or
                    // null for an explicit null.
                    code = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, code);
                    mask |= 2;
                } else {
                    // Any index beyond 1 ends decoding with an exception.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Arguments follow the constructor order (mask, code, message), not descriptor order.
            // Swapping the two would not compile, since the types differ.
            return new ServerErrorPayload(mask, code, message);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ServerErrorPayload serverErrorPayload) {
            // Both fields are read before the structure is opened; the writes still follow index
            // order.
            Integer code = serverErrorPayload.code;
            String message = serverErrorPayload.message;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // A null message is skipped unless shouldEncodeElementDefault is true for index 0. In
            // that case an explicit null is written.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || message != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, message);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || code != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, code);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped bridge; the cast fails for anything that is not a ServerErrorPayload.
            serialize(encoder, (ServerErrorPayload) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
