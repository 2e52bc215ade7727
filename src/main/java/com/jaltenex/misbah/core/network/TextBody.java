/*
 * Carries one required text string and converts it to and from kotlinx.serialization formats
 * through the $serializer singleton that Companion.serializer() returns. Decoding loops over the
 * elements the decoder reports and sets mask bit 1 when text is read. The mask constructor then
 * throws a missing-field exception when that bit is absent. Encoding writes text as element 0 and
 * nothing else.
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
public final class TextBody {
    public final String text;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<TextBody> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; the mask marks which fields were read.
    public TextBody(int mask, String text) {
        // Input without a text element leaves the mask at 0, so 0 & 1 is not 1 and the library
        // call throws, naming text as missing.
        if (1 == (mask & 1)) {
            this.text = text;
        } else {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            // This line is never reached because the call above throws. It ends the branch so that
            // Java accepts the final field as left unassigned on this path.
            throw null;
        }
    }

    public TextBody(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TextBody) && Intrinsics.areEqual(this.text, ((TextBody) obj).text);
    }

    @Override
    public final int hashCode() {
        // The hash is that of text alone, matching equals, which compares only text.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return ("TextBody(text=" + this.text + ")");
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer<TextBody> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // This is a one-element descriptor in which text is index 0 and is not optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.network.TextBody", INSTANCE, 1);
            generatedDescriptor.addElement("text", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final TextBody deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int mask = 0;
            String text = null;
            while (reading) {
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                // A result of -1 is the decoder's end-of-structure marker. Any other index except
                // 0 is rejected as an unknown field.
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    text = structureDecoder.decodeStringElement(serialDescriptor, 0);
                    // With one element, setting the mask to 1 is the same as or-ing in bit 1. A
                    // repeated text key keeps the last value read.
                    mask = 1;
                }
            }
            structureDecoder.endStructure(serialDescriptor);
            return new TextBody(mask, text);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, TextBody textBody) {
            encoder.getClass();
            textBody.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            structureEncoder.encodeStringElement(serialDescriptor, 0, textBody.text);
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
