/*
 * Wraps a single required content string for kotlinx.serialization. A singleton $serializer reads
 * and writes one element named "content". Decoding loops over element indices and records in a
 * one-bit mask whether content was seen. The mask constructor throws a missing-field error if it
 * was not, so a decoded body holds a value read from input.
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
public final class ContentBody {
    public static final Companion Companion = new Companion();
    public final String content;

    // Used by the serializer; bit 0 of mask marks that the content was read.
    public ContentBody(int mask, String content) {
        // A mask of 1 means content was read. A mask of 0, from input without the key, takes the
        // else branch and throws.
        if (1 == (mask & 1)) {
            this.content = content;
        } else {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    /**
     * Builds a body directly for sending, skipping the mask check.
     */
    public ContentBody(String content) {
        this.content = content;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentBody)) {
            return false;
        }
        return Intrinsics.areEqual(this.content, ((ContentBody) obj).content);
    }

    public int hashCode() {
        // content is dereferenced, so it must be non-null; two equal bodies share the string's
        // hash.
        return this.content.hashCode();
    }

    public String toString() {
        return ("ContentBody(content=" + this.content + ")");
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.network.ContentBody", INSTANCE, 1);
            // false makes content required, and its index 0 is the only index deserialize accepts.
            descriptorBuilder.addElement("content", false);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public ContentBody deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String content = null;
            boolean reading = true;
            int mask = 0;
            // Index -1 ends the loop, and any index other than 0 throws UnknownFieldException. A
            // repeated key replaces the earlier value.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    throw new UnknownFieldException(index);
                } else {
                    content = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                }
            }
            input.endStructure(serialDescriptor);
            return new ContentBody(mask, content);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, ContentBody contentBody) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // The single element is required and is always written.
            output.encodeStringElement(serialDescriptor, 0, contentBody.content);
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
            serialize(encoder, (ContentBody) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Every call returns the same serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
