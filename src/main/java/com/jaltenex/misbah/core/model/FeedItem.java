package com.jaltenex.misbah.core.model;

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

/**
 * A data class representing an item in the feed.
 */
@Serializable
public final /* data */ class FeedItem {
    public static final Companion Companion = new Companion();
    public final String type;
    public final Reflection reflection;
    public final String createdAt;

    /**
     * Creates a [FeedItem] from decoded values.
     *
     * @param mask Bit mask of the properties that were present.
     * @param type The type of the feed item.
     * @param content The content of the feed item.
     * @param createdAt The date the feed item was created.
     */
    public FeedItem(int mask, String type, Reflection content, String createdAt) {
        // Bits 1 (type) and 2 (content) are required, and bit 4 (createdAt) is optional. For
        // example, mask = 6 lacks type and fails, while mask = 3 passes with createdAt null.
        if ((mask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            // This line runs only if throwMissing returns. Throwing null then raises a
            // NullPointerException, so an instance is never built without type and content.
            throw null;
        }
        this.type = type;
        this.reflection = content;
        if ((mask & 4) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
    }

    /**
     * Checks if this [FeedItem] is equal to another object.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FeedItem)) return false;
        FeedItem item = (FeedItem) other;
        if (!Intrinsics.areEqual(this.type, item.type)) return false;
        if (!Intrinsics.areEqual(this.reflection, item.reflection)) return false;
        if (!Intrinsics.areEqual(this.createdAt, item.createdAt)) return false;
        return true;
    }

    /**
     * Calculates a hash code for this [FeedItem].
     */
    @Override
    public final int hashCode() {
        // type and content are dereferenced without a null guard, so both must be non-null. Only
        // createdAt may be null, and it then hashes as 0.
        int result = this.type.hashCode();
        result = (result * 31 + this.reflection.hashCode());
        result = (result * 31 + (this.createdAt == null ? 0 : this.createdAt.hashCode()));
        return result;
    }

    /**
     * Returns a human-readable string representation of this [FeedItem].
     */
    @Override
    public final String toString() {
        return "FeedItem(type=" + this.type + ", content=" + this.reflection + ", createdAt=" + this.createdAt + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.model.FeedItem", INSTANCE, 3);
            // type and content are non-optional, which matches the required mask 3 in the
            // constructor. createdAt is optional.
            serialDesc.addElement("type", false);
            serialDesc.addElement("content", false);
            serialDesc.addElement("createdAt", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Converts a [FeedItem] into a format suitable for storage or transmission.
         */
        public final void serialize(Encoder encoder, FeedItem value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            String type = value.type;
            String createdAt = value.createdAt;
            output.encodeStringElement(serialDesc, 0, type);
            // content is always written with Reflection.$serializer and has no null handling, so
            // it must be non-null.
            output.encodeSerializableElement(serialDesc, 1, Reflection.$serializer.INSTANCE, value.reflection);
            // createdAt is written only when the format asks for defaults or when it is non-null.
            // When it is omitted, decoding yields null.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || createdAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, createdAt);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FeedItem) value);
        }

        /**
         * Creates a [FeedItem] from a stored or transmitted format.
         */
        @Override
        public final FeedItem deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean reading = true;
            int mask = 0;
            String type = null;
            Reflection content = null;
            String createdAt = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index == 0) {
                        type = input.decodeStringElement(serialDesc, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        // content is decoded as a non-nullable element, unlike the optional
                        // createdAt.
                        content = (Reflection) input.decodeSerializableElement(serialDesc, 1, Reflection.$serializer.INSTANCE, content);
                        mask |= 2;
                    } else if (index == 2) {
                        createdAt = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, createdAt);
                        mask |= 4;
                    } else {
                        // Any index outside 0..2 is rejected.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(serialDesc);
            return new FeedItem(mask, type, content, createdAt);
        }

        /**
         * Returns the serializers of the properties in a [FeedItem].
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Positions follow element indices 0..2. Only createdAt goes through
            // BuiltinSerializersKt.getNullable.
            KSerializer createdAtSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{stringSerializer, Reflection.$serializer.INSTANCE, createdAtSerializer};
        }
    }

    /**
     * Provides access to the serializer for [FeedItem] objects.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
