/*
 * Models a reply that carries an optional Boolean result and an optional message, both nullable
 * and both declared optional in the serial descriptor. The nested $serializer, reached through
 * Companion.serializer(), decodes whichever elements are present, marking result with mask bit 1
 * and message with bit 2. The mask constructor turns each unmarked field into null instead of
 * throwing. Encoding writes a field only when it is non-null or when the encoder asks for default
 * values. A value with both fields null can therefore serialize to an empty structure and decode
 * back to an equal object.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class SignUpResult {
    public final String message;
    public final Boolean result;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<SignUpResult> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; fields missing from the mask stay null.
    public SignUpResult(int mask, Boolean result, String message) {
        // Unlike the required-field types, a partial mask never throws here. For mask 2 only
        // message is taken, and result becomes null even if a non-null argument was passed. A mask
        // of 0, as from an empty object, yields two nulls.
        if ((mask & 1) == 0) {
            this.result = null;
        } else {
            this.result = result;
        }
        if ((mask & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignUpResult)) {
            return false;
        }
        SignUpResult signUpResult = (SignUpResult) obj;
        return Intrinsics.areEqual(this.result, signUpResult.result) && Intrinsics.areEqual(this.message, signUpResult.message);
    }

    @Override
    public final int hashCode() {
        Boolean result = this.result;
        // A null field hashes as 0. For example, result TRUE (1231) with a null message gives
        // 1231*31 + 0 = 38161.
        int hash = (result == null ? 0 : result.hashCode()) * 31;
        String message = this.message;
        return hash + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SignUpResult(result=" + this.result + ", message=" + this.message + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer<SignUpResult> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.network.SignUpResult", INSTANCE, 2);
            // The true flags mark both elements as optional, so a format can accept input that
            // omits either one.
            generatedDescriptor.addElement("result", true);
            generatedDescriptor.addElement("message", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Wrapping each serializer in getNullable makes the descriptor report that explicit
            // null values are allowed for both elements.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SignUpResult deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            int mask = 0;
            String message = null;
            boolean reading = true;
            Boolean result = null;
            while (reading) {
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The value held so far is passed in as the previous value; it is null the
                    // first time the key is seen. If the key repeats, the later element decides
                    // the result.
                    result = (Boolean) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, result);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        // Any index beyond result and message aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                    message = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, message);
                    mask |= 2;
                }
            }
            structureDecoder.endStructure(serialDescriptor);
            return new SignUpResult(mask, result, message);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, SignUpResult signUpResult) {
            encoder.getClass();
            signUpResult.getClass();
            // Both fields are read once so that the null checks and the writes below see the same
            // values.
            String message = signUpResult.message;
            Boolean result = signUpResult.result;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            // Null fields are skipped unless defaults have to be written.
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || result != null) {
                // Writing a null here emits an explicit null element. That happens only when the
                // encoder asks for defaults, because otherwise the condition requires a non-null
                // result.
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, result);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || message != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, message);
            }
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
