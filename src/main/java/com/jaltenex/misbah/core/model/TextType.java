/*
 * Holds a string id and a display name and converts them to and from a kotlinx.serialization
 * format, where the id is stored under the key "_id". Both elements are required: serialize always
 * writes both. deserialize gathers the indices the decoder reports into locals and a mask, then
 * the mask constructor throws if either was absent. The serializer is one shared instance exposed
 * through Companion.serializer().
 */
package com.jaltenex.misbah.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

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
public final class TextType {

    /**
     * Both fields are required. mask must have bits 1 (id) and 2 (name) set, so it must equal 3
     * after masking. For example, mask = 1 throws.
     */
    public TextType(int mask, String id, String name) {
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Neither field has a default, so once the mask check passes both values are stored
        // exactly as read.
        this.id = id;
        this.name = name;
    }

    @NotNull
    public final static Companion Companion = new Companion();
    @NotNull
    public final String id;
    @NotNull
    public final String name;

    /**
     * Equal when both id and name match, compared as strings, so case differences make two values
     * unequal.
     */
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextType)) {
            return false;
        } else {
            TextType that = (TextType)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // Combines id then name as id.hashCode() * 31 + name.hashCode(); both fields are @NotNull,
        // so there is no null branch.
        return this.id.hashCode() * 31 + this.name.hashCode();
    }

    @NotNull
    public final String toString() {
        return ("TextType(id=" + this.id + ", name=" + this.name + ")");
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        @NotNull
        public static final $serializer INSTANCE = new $serializer();
        @NotNull
        private static final SerialDescriptor descriptor;

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            PluginGeneratedSerialDescriptor
                    generatedDescriptor =
                    new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.model.TextType", INSTANCE, 2);

            // The serial key for id is "_id", and unlike User no alternative key is attached, so
            // input that uses only "id" never fills index 0.
            generatedDescriptor.addElement("_id", false);
            generatedDescriptor.addElement("name", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        public KSerializer[] childSerializers() {
            // One String serializer per element, in descriptor order: _id first, then name.
            return new KSerializer[]{StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE};
        }

        public TextType deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int mask = 0;
            String id = null;
            String name = null;
            while (reading) {
                // Indices follow the descriptor: 0 is _id and sets bit 1, 1 is name and sets bit
                // 2, and -1 ends the object.
                int index = input.decodeElementIndex(descriptor);
                switch(index) {
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case -1:
                        reading = false;
                        break;
                    default:
                        // Any other index throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            // With only name read, mask is 2, and the constructor throws for the missing _id.
            return new TextType(mask, id, name);
        }

        @NotNull
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, TextType value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // There is no shouldEncodeElementDefault check: neither element has a default, so both
            // are always written, in index order.
            output.encodeStringElement(serialDesc, 0, value.id);

            output.encodeStringElement(serialDesc, 1, value.name);
            output.endStructure(serialDesc);
        }

        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge that casts to TextType before delegating, throwing ClassCastException
            // for any other type.
            serialize(encoder, (TextType) value);
        }
    }

    public static final class Companion {
        @NotNull
        public final KSerializer<TextType> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
