/*
 * Holds a required block string and an optional, nullable text string, converted through
 * kotlinx.serialization by the nested $serializer. When text is absent from the input, the mask
 * constructor sets it to null. When writing, a null text is left out unless the format asks for
 * defaults, so absent and null text round-trip to the same object. The descriptor marks block
 * required and text optional. The same order, block at 0 and text at 1, drives decoding, encoding
 * and childSerializers.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CreateReflectionBody {
    public static final Companion Companion = new Companion();
    public final String block;
    public final String text;

    // Used by the serializer; each bit of mask marks a field that was read.
    public CreateReflectionBody(int mask, String block, String text) {
        // Only bit 1 (block) is required. A mask of 2 alone gives 2 & 1 = 0 and throws.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.block = block;
        // Bit 2 clear means no text key was present. The field then falls back to null, the same
        // value that an explicit null in the input yields.
        if ((mask & 2) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
    }

    /**
     * Direct constructor for outgoing bodies; text may be null here.
     */
    public CreateReflectionBody(String block, String text) {
        this.block = block;
        this.text = text;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateReflectionBody)) {
            return false;
        }
        CreateReflectionBody createReflectionBody = (CreateReflectionBody) obj;
        return Intrinsics.areEqual(this.block, createReflectionBody.block) && Intrinsics.areEqual(this.text, createReflectionBody.text);
    }

    public int hashCode() {
        // block must be non-null, and a null text adds 0. For example, block hash 7 with no text
        // gives 7*31 = 217.
        int hashCode = this.block.hashCode() * 31;
        String text = this.text;
        return hashCode + (text == null ? 0 : text.hashCode());
    }

    public String toString() {
        return ("CreateReflectionBody(block=" + this.block + ", text=" + this.text + ")");
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.network.CreateReflectionBody", INSTANCE, 2);
            descriptorBuilder.addElement("block", false);
            descriptorBuilder.addElement("text", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // text's serializer is the nullable wrapper, matching the
            // decodeNullableSerializableElement call that accepts an explicit null.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public CreateReflectionBody deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            String block = null;
            String text = null;
            int mask = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    block = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index != 1) {
                    throw new UnknownFieldException(index);
                } else {
                    // A null literal in the input still sets bit 2, so text ends up null either
                    // way.
                    text = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, text);
                    mask |= 2;
                }
            }
            input.endStructure(serialDescriptor);
            return new CreateReflectionBody(mask, block, text);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, CreateReflectionBody createReflectionBody) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // block is required and always written before the optional text.
            output.encodeStringElement(serialDescriptor, 0, createReflectionBody.block);
            // The optional text is only written when it is set.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || createReflectionBody.text != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, createReflectionBody.text);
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
            serialize(encoder, (CreateReflectionBody) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
