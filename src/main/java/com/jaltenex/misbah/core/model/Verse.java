/*
 * Holds one row of a text's content and converts it to and from the serial format. The $serializer
 * requires "_id", reads "rank" as a primitive double that stays 0.0 when absent, maps "content" to
 * text, and reads the reflections as a nullable list of Reflection. isHeading separates title rows
 * from verses by their type.
 */
package com.jaltenex.misbah.core.model;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.DoubleSerializer;

/**
 * One row of a text: {"_id" -> id, rank, "content" -> text, type, reflections}. Rows of type
 * "title" are headings, not verses.
 */
public final class Verse {
    public static final Companion Companion = new Companion();
    public final String id;
    /**
     * A double, so fractional ranks are kept; it is 0.0 when the key is absent.
     */
    public final double rank;
    public final String text;
    public final String type;
    public final List<Reflection> reflections;

    public Verse(String id, double rank, String text, String type, List<Reflection> reflections) {
        this.id = id;
        this.rank = rank;
        this.text = text;
        this.type = type;
        this.reflections = reflections;
    }

    public final boolean isHeading() {
        // The match is exact and case-sensitive; a null type is not a heading.
        return "title".equals(type);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Verse)) return false;
        Verse verse = (Verse) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with the boxed hash used in hashCode.
        return Intrinsics.areEqual(id, verse.id) && Double.compare(rank, verse.rank) == 0 && Intrinsics.areEqual(text, verse.text)
                && Intrinsics.areEqual(type, verse.type) && Intrinsics.areEqual(reflections, verse.reflections);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, rank, text, type, reflections);
    }

    @Override
    public final String toString() {
        return "Verse(id=" + id + ", rank=" + rank + ", text=" + text + ", type=" + type + ", reflections=" + reflections + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        /**
         * A single list serializer is shared by decoding and encoding the reflections.
         */
        private static final KSerializer reflectionList = BuiltinSerializersKt.ListSerializer(Reflection.Companion.serializer());

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.model.Verse", INSTANCE, 5);
            serialDesc.addElement("_id", false);
            serialDesc.addElement("rank", true);
            serialDesc.addElement("content", true);
            serialDesc.addElement("type", true);
            serialDesc.addElement("reflections", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer string = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            // Only the id and rank are reported as non-nullable.
            return new KSerializer[]{StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, string, string, BuiltinSerializersKt.getNullable(reflectionList)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Verse deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int mask = 0;
            String id = null, text = null, type = null;
            // rank's value when the key is absent.
            double rank = 0.0;
            List reflections = null;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) break;
                switch (index) {
                    // Only the id sets a mask bit; every other key is optional.
                    case 0: id = input.decodeStringElement(descriptor, 0); mask |= 1; break;
                    case 1: rank = input.decodeDoubleElement(descriptor, 1); break;
                    case 2: text = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, text); break;
                    case 3: type = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, type); break;
                    case 4: reflections = (List) input.decodeNullableSerializableElement(descriptor, 4, reflectionList, reflections); break;
                    default: throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // A row without "_id" fails with a missing-field exception.
            if (mask != 1) PluginExceptionsKt.throwMissingFieldException(mask, 1, descriptor);
            return new Verse(id, rank, text, type, reflections);
        }

        public final void serialize(Encoder encoder, Verse value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Unlike the other models, every element is written, nulls included, without asking
            // shouldEncodeElementDefault. Example: new Verse("v1", 2.0, null, null, null) is
            // written with rank 2.0 and three explicit nulls.
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeDoubleElement(descriptor, 1, value.rank);
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.text);
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.type);
            output.encodeNullableSerializableElement(descriptor, 4, reflectionList, value.reflections);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Verse) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
