package com.jaltenex.misbah.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerializationHelper;
import unnamed.dp;
import unnamed.fa1;
import unnamed.ff2;
import unnamed.gb1;
import unnamed.oy0;
import unnamed.pe0;
import unnamed.r63;
import unnamed.t00;
import unnamed.u00;
import unnamed.vy2;

/**
 * Both fields are optional and may be null. In the serial form, message is element 0 and code is
 * element 1.
 */
@vy2
public final class ServerErrorPayload {
    public static final Companion Companion = new Companion();
    public final Integer code;
    public final String message;

    // Bit 1 of the mask marks a decoded message, bit 2 a decoded code.
    public ServerErrorPayload(int i, Integer code, String message) {
        // Example: mask 2 keeps code and nulls message. Mask 0, from input with neither element,
        // leaves both null.
        if ((i & 1) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((i & 2) == 0) {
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
        if (gb1.Y(this.message, serverErrorPayload.message) && gb1.Y(this.code, serverErrorPayload.code)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is message's hash times 31 plus code's hash, with null counting as 0. Example:
        // message "a" (97) and code 5 give 97*31 + 5 = 3012.
        String message = this.message;
        int i = 0;
        int result = (message == null ? 0 : message.hashCode()) * 31;
        Integer code = this.code;
        if (code != null) {
            i = code.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        return "ServerErrorPayload(message=" + this.message + ", code=" + this.code + ")";
    }

    public ServerErrorPayload(String message, Integer code) {
        this.message = message;
        this.code = code;
    }

    @pe0
    public static final class $serializer implements oy0 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            ff2 pluginGeneratedSerialDescriptor = new ff2("com.jaltenex.misbah.core.network.ServerErrorPayload", instance, 2);
            pluginGeneratedSerialDescriptor.l("message", true);
            pluginGeneratedSerialDescriptor.l("code", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // The order here must match the descriptor: message first, then code.
            return new KSerializer[]{dp.w(r63.a), dp.w(fa1.a)};
        }

        @Override
        public final ServerErrorPayload deserialize(Decoder decoder) {
            SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            t00 beginStructure = decoder.a(pluginGeneratedSerialDescriptor);
            boolean reading = true;
            int i = 0;
            String message = null;
            Integer code = null;
            while (reading) {
                int decodeElementIndex = beginStructure.m(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    message = (String) beginStructure.q(pluginGeneratedSerialDescriptor, 0, r63.a, message);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    code = (Integer) beginStructure.q(pluginGeneratedSerialDescriptor, 1, fa1.a, code);
                    i |= 2;
                } else {
                    SerializationHelper.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
            beginStructure.b(pluginGeneratedSerialDescriptor);
            // Arguments follow the constructor order (i, code, message), not descriptor order.
            // Swapping the two would not compile, since the types differ.
            return new ServerErrorPayload(i, code, message);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return gb1.V;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ServerErrorPayload serverErrorPayload) {
            // Writes follow element order, message then code. Each is left out when null unless y
            // returns true, and an omitted one decodes back to null.
            Integer code = serverErrorPayload.code;
            String message = serverErrorPayload.message;
            SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            u00 beginStructure = encoder.a(pluginGeneratedSerialDescriptor);
            if (beginStructure.y(pluginGeneratedSerialDescriptor) || message != null) {
                beginStructure.D(pluginGeneratedSerialDescriptor, 0, r63.a, message);
            }
            if (beginStructure.y(pluginGeneratedSerialDescriptor) || code != null) {
                beginStructure.D(pluginGeneratedSerialDescriptor, 1, fa1.a, code);
            }
            beginStructure.b(pluginGeneratedSerialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ServerErrorPayload) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
