/*
 * Holds a verse group, a numeric id under the JSON key "_id" and a list of Verse children,
 * together with its generated serializer. Decoding reads elements in any order, records in a bit
 * mask which ones appeared, and hands the mask to the constructor, which rejects a missing id and
 * fills absent children with an empty list. Encoding always writes the id and writes children only
 * when they differ from the empty default or the format asks for defaults. The children list
 * serializer is built lazily in the static block and shared by childSerializers, deserialize and
 * serialize.
 */
package com.jaltenex.misbah.core.model;

import java.util.List;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.functions.Function0;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class VerseGroup {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position: slot 0 is null because the id uses DoubleSerializer directly,
     * and slot 1 holds the lazily built Verse list serializer.
     */
    public static final Lazy[] childSerializers;

    /**
     * Compared with Double.compare in equals, so NaN equals NaN while 0.0 and -0.0 are unequal.
     */
    public final double verseId;

    public final List<Verse> children;

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // This element order fixes the indexes 0 and 1 used in deserialize and serialize and
            // the mask bits 1 and 2; the boolean flags mark _id as required and children as
            // optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.model.VerseGroup", INSTANCE, 2);
            generatedDescriptor.addElement("_id", false);
            generatedDescriptor.addElement("children", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{DoubleSerializer.INSTANCE, (KSerializer) VerseGroup.childSerializers[1].getValue()};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final VerseGroup deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = VerseGroup.childSerializers;
            double verseId = 0.0d;
            boolean reading = true;
            int mask = 0;
            List children = null;
            while (reading) {
                // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index != 1) {
                        // Any index past the two declared elements is rejected.
                        throw new UnknownFieldException(index);
                    }
                    children = (List) composite.decodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), children);
                    mask |= 2;
                } else {
                    // A repeated _id key overwrites the earlier value; the mask bit is already
                    // set.
                    verseId = composite.decodeDoubleElement(serialDescriptor, 0);
                    mask |= 1;
                }
            }
            // The structure is closed before the constructor checks the mask, so a missing id is
            // reported only after the whole object has been read.
            composite.endStructure(serialDescriptor);
            // The mask lets the constructor tell an absent field from a decoded default.
            return new VerseGroup(mask, verseId, children);
        }

        public final void serialize(Encoder encoder, VerseGroup value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Lazy[] serializers = VerseGroup.childSerializers;
            List children = value.children;
            // The id has no default, so it is written unconditionally.
            composite.encodeDoubleElement(serialDescriptor, 0, value.verseId);
            // children are left out while they still hold the default empty list
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(children, CollectionsKt.emptyList())) {
                composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), children);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (VerseGroup) o);
        }
    }

    // bit 0 of the mask marks the required id, bit 1 the optional children
    public VerseGroup(int mask, double verseId, List children) {
        // Example: JSON with only children gives mask 2, and 2 & 1 is 0, so the missing-field
        // exception is raised; mask 1 or 3 passes.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException does not return, so this line is never reached.
            throw null;
        }
        this.verseId = verseId;
        // Mask 1 means children were absent and they become an empty list; with mask 3 the decoded
        // list is kept as is.
        if ((mask & 2) == 0) {
            this.children = CollectionsKt.emptyList();
        } else {
            this.children = children;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerseGroup)) {
            return false;
        }
        VerseGroup verseGroup = (VerseGroup) other;
        return Double.compare(this.verseId, verseGroup.verseId) == 0 && Intrinsics.areEqual(this.children, verseGroup.children);
    }

    @Override
    public final int hashCode() {
        // Children hash plus 31 times the id hash; children is never null here because the
        // constructor replaces absent children with an empty list.
        return this.children.hashCode() + (Double.hashCode(this.verseId) * 31);
    }

    @Override
    public final String toString() {
        return "VerseGroup(id=" + this.verseId + ", children=" + this.children + ")";
    }

    static {
        // PUBLICATION mode lets concurrent first uses each run the initializer while all of them
        // see a single published serializer.
        Function0<KSerializer> initializer = () -> BuiltinSerializersKt.ListSerializer(Verse.Companion.serializer());
        childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer)};
    }
}
