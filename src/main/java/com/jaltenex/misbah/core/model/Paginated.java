/*
 * Holds one page of results: an optional current page number, an optional total page count and a
 * list of items of type T. Companion.serializer builds a $serializer around the serializer for one
 * item. deserialize reads the elements in any order and records each one it reads as a bit in a
 * mask. The mask constructor then fills every unread property with null, or with an empty list for
 * data. serialize leaves out properties equal to those defaults unless the encoder asks for
 * defaults, and equals, hashCode and toString cover all three fields.
 */
package com.jaltenex.misbah.core.model;

import java.util.List;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class Paginated<T> {
    /**
     * Single shared instance through which callers obtain a serializer for a given item type.
     */
    public static final Companion Companion = new Companion();

    /**
     * Null both when the input left the element out and when it gave an explicit null, so the two
     * cases can't be told apart afterwards.
     */
    public final Integer currentPage;

    /**
     * Serialized under the name totalPage, not under the field's own name.
     */
    public final Integer totalPages;

    /**
     * Items of the page, encoded and decoded with the item serializer held by $serializer; an
     * empty list when the input had no data.
     */
    public final List<T> data;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.model.Paginated", null, 3);
        pluginGeneratedSerialDescriptor.addElement("currentPage", true);
        pluginGeneratedSerialDescriptor.addElement("totalPage", true);
        pluginGeneratedSerialDescriptor.addElement("data", true);
    }

    // Bits of mask mark the properties that were read; the others take their defaults
    public Paginated(int mask, Integer currentPage, Integer totalPage, List data) {
        // Example: mask = 5 (bits 1 and 4) keeps currentPage and data as read, while totalPage
        // ends up null.
        if ((mask & 1) == 0) {
            this.currentPage = null;
        } else {
            this.currentPage = currentPage;
        }
        if ((mask & 2) == 0) {
            this.totalPages = null;
        } else {
            this.totalPages = totalPage;
        }
        if ((mask & 4) == 0) {
            // hashCode calls data.hashCode() with no null check, so data must not be null. An
            // absent data falls back to CollectionsKt.emptyList() rather than to null.
            this.data = CollectionsKt.emptyList();
            return;
        }
        this.data = data;
    }

    public static final class Companion {


        /**
         * Each call builds a new $serializer around typeSerial0, the serializer for one item of
         * data. typeSerial0.getClass() throws NullPointerException at once when it is null, before
         * any serializer exists.
         */
        public final <T> KSerializer serializer(KSerializer typeSerial0) {
            typeSerial0.getClass();
            return new $serializer<>(typeSerial0);
        }
    }

    @Deprecated
    public static final class $serializer<T> implements GeneratedSerializer {

        public static final int $stable = 8;

        /**
         * Serializer for the items of data, assigned by the public constructor after the
         * descriptor is built.
         */
        private KSerializer typeSerial0;
        private final SerialDescriptor descriptor;

        /**
         * The order of the addElement calls fixes the indices: currentPage is 0, totalPage is 1
         * and data is 2. These match the switch in deserialize and mask bits 1, 2 and 4, and the
         * true flag marks each element as optional, so input may omit any of them.
         */
        private $serializer() {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.model.Paginated", this, 3);
            pluginGeneratedSerialDescriptor.addElement("currentPage", true);
            pluginGeneratedSerialDescriptor.addElement("totalPage", true);
            // "totalPages" is also accepted as a name for totalPage
            JsonNamesAnnotation jsonNames = new JsonNamesAnnotation(new String[]{"totalPages"});
            // This runs after "totalPage" is added and before "data", so the names attach to
            // totalPage.
            pluginGeneratedSerialDescriptor.pushAnnotation(jsonNames);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private final KSerializer getTypeSerial0() {
            return this.typeSerial0;
        }

        /**
         * One serializer per element, in index order: the two page numbers accept null, while data
         * uses a list serializer over the item type.
         */
        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.ListSerializer(this.getTypeSerial0())};
        }

        @Override
        public final Paginated<T> deserialize(Decoder decoder) {
            decoder.getClass();
            $serializer serializer = this;
            SerialDescriptor descriptor = serializer.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The loop ends only when decodeElementIndex returns -1. For input that holds only
            // data, it handles index 2 once, leaving mask at 4, and then stops.
            boolean reading = true;
            int mask = 0;
            Object currentPage = null;
            Object totalPage = null;
            Object data = null;

            // Elements arrive in whatever order decodeElementIndex gives them, until it returns -1. Each
            // index sets its own bit in mask.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        currentPage = input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, currentPage);
                        mask |= 1;
                        break;
                    case 1:
                        totalPage = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, totalPage);
                        mask |= 2;
                        break;
                    case 2:
                        // Unlike the page numbers, data is decoded as non-nullable, through a list
                        // serializer built from typeSerial0.
                        data = input.decodeSerializableElement(descriptor, 2, BuiltinSerializersKt.ListSerializer(this.getTypeSerial0()), data);
                        mask |= 4;
                        break;
                    default:
                        // An index outside 0..2 is rejected.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            // The mask decides which arguments are kept. With mask 4, both Integer arguments are
            // ignored and both page numbers become null.
            return new Paginated(mask, (Integer) currentPage, (Integer) totalPage, (List) data);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        /**
         * Writes each element under the index the descriptor gave it, 0 to 2, between
         * beginStructure and endStructure.
         */
        public final void serialize(Encoder encoder, Paginated<T> value) {
            encoder.getClass();
            value.getClass();
            $serializer serializer = this;
            SerialDescriptor descriptor = serializer.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer typeSerial0 = serializer.getTypeSerial0();
            // A value equal to its constructor default (null here, CollectionsKt.emptyList() for data) is written only
            // when output.shouldEncodeElementDefault(descriptor, 0) is true. Reading the output back then restores the same
            // default, so the result still equals the original.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.currentPage != null) {
                output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, value.currentPage);
            }

            if (output.shouldEncodeElementDefault(descriptor, 1) || value.totalPages != null) {
                output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.totalPages);
            }

            // This uses Intrinsics.areEqual, the same comparison that equals uses.
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.data, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(descriptor, 2, BuiltinSerializersKt.ListSerializer(typeSerial0), value.data);
            }

            output.endStructure(descriptor);
        }

        /**
         * Returns the item serializer as the only entry, matching the single type parameter T.
         */
        @Override
        public final KSerializer[] typeParametersSerializers() {
            return new KSerializer[]{this.typeSerial0};
        }

        /**
         * Calls the private constructor first so the descriptor is built, then checks typeSerial0
         * for null with getClass() before storing it.
         */
        public $serializer(KSerializer typeSerial0) {
            this();
            typeSerial0.getClass();
            this.typeSerial0 = typeSerial0;
        }

        /**
         * Bridge for callers holding an untyped value; a value that isn't a Paginated fails the
         * cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Paginated) value);
        }
    }

    @Override
    public final String toString() {
        // Labels the second value totalPage, the serialized name, though the field is totalPages.
        return "Paginated(currentPage=" + this.currentPage + ", totalPage=" + this.totalPages + ", data=" + this.data + ')';
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with factor 31, and a null page number counts as 0. Example:
        // currentPage 1, totalPages null and an empty data list give 1, then 1 * 31 + 0 = 31, then
        // 31 * 31 + 1 = 962, since an empty list hashes to 1.
        int result = this.currentPage == null ? 0 : this.currentPage.hashCode();
        result = result * 31 + (this.totalPages == null ? 0 : this.totalPages.hashCode());
        result = result * 31 + this.data.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares field by field with Intrinsics.areEqual, which treats two nulls as equal; the
        // type argument T is not compared, as it isn't kept at runtime.
        if (this == other) {
            return true;
        } else if (!(other instanceof Paginated)) {
            return false;
        } else {
            Paginated paginated = (Paginated) other;
            if (!Intrinsics.areEqual(this.currentPage, paginated.currentPage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalPages, paginated.totalPages)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.data, paginated.data);
            }
        }
    }
}
