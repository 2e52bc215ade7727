/*
 * Holds a verse title: a string id under "_id", a type, a numeric rank, text under the JSON key
 * "content", and an optional nullable list of child VerseTitle values, so titles nest as a tree.
 * The generated serializer decodes elements in any order, sets one bit per element in a mask, and
 * passes it to the constructor, which rejects the object unless all four scalar fields appeared
 * and leaves children null when they are absent. Encoding writes the four scalars and omits
 * children while they are null unless the format asks for defaults. The children list serializer
 * is built lazily in the static block and shared by childSerializers, deserialize and serialize.
 */
package com.jaltenex.misbah.core.model;

import java.util.Objects;
import kotlinx.serialization.Serializable;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class VerseTitle {
    public static final Companion Companion = new Companion();
    /**
     * Slot 4 holds the lazily built list serializer for children; slots 0 to 3 are null because
     * those elements use the String and Double serializers directly.
     */
    public static final Lazy[] childSerializers;

    /**
     * The JSON "_id" value, kept as a string, unlike the double id of VerseGroup.
     */
    public final String verseId;

    public final String type;

    public final double rank;

    /**
     * Read from and written to the JSON key "content".
     */
    public final String text;

    /**
     * Null when the key was absent or decoded as JSON null; its elements are VerseTitle values, so
     * titles can nest to any depth.
     */
    public final List children;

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
            // Element order gives indexes 0 to 4 and mask bits 1, 2, 4, 8 and 16; only children is
            // marked optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.model.VerseTitle", INSTANCE, 5);
            generatedDescriptor.addElement("_id", false);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("rank", false);
            generatedDescriptor.addElement("content", false);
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
            // Children are wrapped as nullable here, matching the nullable decode and encode calls
            // below.
            KSerializer childrenSerializer = BuiltinSerializersKt.getNullable((KSerializer) VerseTitle.childSerializers[4].getValue());
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, childrenSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final VerseTitle deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = VerseTitle.childSerializers;
            int mask = 0;
            String verseId = null;
            String type = null;
            String content = null;
            List children = null;
            double rank = 0.0d;
            int reading = 1;
            while (reading != 0) {
                // Each index other than -1 decodes its field and sets its bit; a repeated key
                // overwrites the earlier value.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        verseId = composite.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        type = composite.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        rank = composite.decodeDoubleElement(serialDescriptor, 2);
                        mask |= 4;
                    } else if (index == 3) {
                        content = composite.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                    } else {
                        if (index != 4) {
                            throw new UnknownFieldException(index);
                        }
                        // The nullable decode lets JSON null arrive as a null list while still
                        // setting bit 16.
                        children = (List) composite.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), children);
                        mask |= 16;
                    }
                } else {
                    reading = 0;
                }
            }
            composite.endStructure(serialDescriptor);
            // Example: a title with _id, type, rank and content but no children gives mask 1+2+4+8
            // = 15; with children as well it gives 31.
            return new VerseTitle(mask, verseId, type, rank, content, children);
        }

        public final void serialize(Encoder encoder, VerseTitle value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Lazy[] serializers = VerseTitle.childSerializers;
            List children = value.children;
            // All four scalar fields are written in descriptor order, with no default check.
            composite.encodeStringElement(serialDescriptor, 0, value.verseId);
            composite.encodeStringElement(serialDescriptor, 1, value.type);
            composite.encodeDoubleElement(serialDescriptor, 2, value.rank);
            composite.encodeStringElement(serialDescriptor, 3, value.text);
            // children are left out while they are null
            if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || children != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), children);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (VerseTitle) o);
        }
    }

    // bits 0-3 of the mask mark the required fields, bit 4 the optional children
    public VerseTitle(int mask, String verseId, String type, double rank, String content, List children) {
        // Example: mask 11 has bits for id, type and content but not rank; 11 & 15 is 11, not 15,
        // so the missing-field exception is raised, while mask 15 or 31 passes.
        if (15 != (mask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.verseId = verseId;
        this.type = type;
        this.rank = rank;
        this.text = content;
        // Absent children stay null, which serialize then omits unless the format encodes
        // defaults, so a title without children is written back without the key.
        if ((mask & 16) == 0) {
            this.children = null;
        } else {
            this.children = children;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerseTitle)) {
            return false;
        }
        VerseTitle verseTitle = (VerseTitle) other;
        return Intrinsics.areEqual(this.verseId, verseTitle.verseId) && Intrinsics.areEqual(this.type, verseTitle.type) && Double.compare(this.rank, verseTitle.rank) == 0 && Intrinsics.areEqual(this.text, verseTitle.text) && Intrinsics.areEqual(this.children, verseTitle.children);
    }

    @Override
    public final int hashCode() {
        // Folds rank, id, type and text into the hash with a factor of 31 at each step; verseId is
        // hashed directly, while type and text go through Objects.hashCode.
        int hash = ((Double.hashCode(this.rank) + (this.verseId.hashCode() * 31 + Objects.hashCode(this.type)) * 31) * 31 + Objects.hashCode(this.text)) * 31;
        List list = this.children;
        // Null children add 0 to the hash.
        return hash + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        // The text field is labeled content, matching its JSON key.
        StringBuilder builder = new StringBuilder("VerseTitle(id=").append(this.verseId).append(", type=").append(this.type).append(", rank=");
        builder.append(this.rank);
        builder.append(", content=");
        builder.append(this.text);
        builder.append(", children=");
        builder.append(this.children);
        builder.append(")");
        return builder.toString();
    }

    static {
        // The list serializer wraps VerseTitle's own serializer, so children decode recursively;
        // PUBLICATION mode lets concurrent first uses race while all see one published value.
        Function0<KSerializer> initializer = () -> BuiltinSerializersKt.ListSerializer(VerseTitle.Companion.serializer());
        childSerializers = new Lazy[]{null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer)};
    }
}
