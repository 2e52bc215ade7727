/*
 * Holds one memorization range of a text together with its spaced-review progress, and converts it
 * to and from kotlinx.serialization formats. Decoding runs through the nested serializer, which
 * reads elements in whatever order the format supplies them. It records each element it saw as a
 * bit in an int and passes that mask to the bit-checking constructor, which rejects a record
 * lacking a required element and fills defaults for the rest. Encoding walks the same ten element
 * indices, always writing required values and writing optional ones when the format asks for
 * defaults or the value differs from its default. The descriptor's element order, the child
 * serializer array, the bit numbers and the switch cases must agree index for index.
 */
package com.jaltenex.misbah.feature.worship;

import java.util.List;
import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * A range of a text to memorize, with its review state.
 */
@Serializable
public final class HifzItem {
    /**
     * Singleton that hands out the serializer; created eagerly when the class loads.
     */
    public static final Companion Companion = new Companion();
    /** Review spacing steps. */
    public static final List REVIEW_INTERVALS = CollectionsKt.listOf(new Integer[]{1, 3, 7, 14, 30, 60, 120});
    /**
     * Unique key of the item; decoding assigns a random UUID string when the input has no id.
     */
    public final String id;
    public final String textId;
    public final String textName;
    public final String label;
    /**
     * Start and end positions of the range; equals compares them with Double.compare, so NaN
     * matches NaN while 0.0 and -0.0 differ.
     */
    public final double fromRank;
    public final double toRank;
    /**
     * Review stage, 0 when decoding finds none.
     */
    public final int stage;
    /**
     * Due time in milliseconds since the epoch, the same clock as System.currentTimeMillis();
     * decoding without this element makes the item due at the moment of decoding.
     */
    public final long nextReview;
    /**
     * Time of the last review, or null when the item has none or the input omitted it.
     */
    public final Long lastReviewed;
    /**
     * Count of lapses, 0 when decoding finds none.
     */
    public final int lapses;

    /**
     * Used by deserialize: bit n of seen is set when element n was read (id 1, textId 2, textName
     * 4, label 8, fromRank 0x10, toRank 0x20, stage 0x40, nextReview 0x80, lastReviewed 0x100,
     * lapses 0x200), and each clear optional bit selects the default instead of the passed
     * argument.
     */
    public HifzItem(int seen, String id, String textId, String textName, String label, double fromRank,
            double toRank, int stage, long nextReview, Long lastReviewed, int lapses) {
        // textId, textName, label, fromRank and toRank are required
        if (62 != (seen & 0x3e)) {
            // Masking with 0x3e keeps bits 1 to 5: seen = 0x3f gives 0x3e and decoding goes on,
            // while seen = 0x1f, lacking toRank, gives 0x1e and lands here. The call throws, and
            // the throw null after it only ends the branch so Java accepts the final fields as
            // assigned on the remaining paths.
            PluginExceptionsKt.throwMissingFieldException(seen, 62, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 0 clear means no id was read, so a new random UUID is drawn for this item.
        if ((seen & 1) == 0) {
            id = UUID.randomUUID().toString();
        }
        this.id = id;
        this.textId = textId;
        this.textName = textName;
        this.label = label;
        this.fromRank = fromRank;
        this.toRank = toRank;
        if ((seen & 0x40) == 0) {
            this.stage = 0;
        } else {
            this.stage = stage;
        }
        if ((seen & 0x80) == 0) {
            // Takes the clock at decode time, so two decodes of the same input without nextReview
            // can give different values.
            this.nextReview = System.currentTimeMillis();
        } else {
            this.nextReview = nextReview;
        }
        if ((seen & 0x100) == 0) {
            this.lastReviewed = null;
        } else {
            this.lastReviewed = lastReviewed;
        }
        if ((seen & 0x200) == 0) {
            // Returning right after the default keeps the final lapses field from a second
            // assignment below.
            this.lapses = 0;
            return;
        }
        this.lapses = lapses;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all ten fields in declaration order and stops at the first mismatch; strings
        // and lastReviewed go through null-tolerant areEqual.
        if (this == other) {
            return true;
        }
        if (!(other instanceof HifzItem)) {
            return false;
        }
        HifzItem item = (HifzItem) other;
        if (!Intrinsics.areEqual(id, item.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(textId, item.textId)) {
            return false;
        }
        if (!Intrinsics.areEqual(textName, item.textName)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, item.label)) {
            return false;
        }
        if (Double.compare(fromRank, item.fromRank) != 0) {
            return false;
        }
        if (Double.compare(toRank, item.toRank) != 0) {
            return false;
        }
        if (stage != item.stage) {
            return false;
        }
        if (nextReview != item.nextReview) {
            return false;
        }
        if (!Intrinsics.areEqual(lastReviewed, item.lastReviewed)) {
            return false;
        }
        return lapses == item.lapses;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with factor 31, letting int overflow wrap.
        // The four strings are dereferenced directly, so each must be non-null here.
        int textsHash = (((((this.id.hashCode() * 31) + this.textId.hashCode()) * 31 + textName.hashCode()) * 31)
                + label.hashCode()) * 31;
        // Double.hashCode agrees with the Double.compare rule used in equals, so equal items hash
        // alike even for NaN ranks.
        int fromHash = (Double.hashCode(fromRank) + textsHash) * 31;
        int toHash = (Double.hashCode(toRank) + fromHash) * 31;
        int reviewHash = (((toHash + Integer.hashCode(stage)) * 31) + Long.hashCode(nextReview)) * 31;
        Long lastReviewed = this.lastReviewed;
        // A null lastReviewed contributes 0, matching areEqual treating two nulls as equal.
        int lastReviewedHash = (reviewHash + (lastReviewed == null ? 0 : lastReviewed.hashCode())) * 31;
        return Integer.hashCode(lapses) + lastReviewedHash;
    }

    @Override
    public final String toString() {
        // Produces text such as HifzItem(id=a, textId=t, textName=n, label=l, fromRank=1.0,
        // toRank=5.0, stage=0, nextReview=0, lastReviewed=null, lapses=0).
        StringBuilder builder = new StringBuilder("HifzItem(id=").append(id).append(", textId=").append(textId)
                .append(", textName=").append(textName).append(", label=").append(label).append(", fromRank=");
        return builder.append(fromRank).append(", toRank=").append(toRank).append(", stage=").append(stage)
                .append(", nextReview=").append(nextReview).append(", lastReviewed=").append(lastReviewed)
                .append(", lapses=").append(lapses).append(")").toString();
    }

    public HifzItem(String id, String textId, String textName, String label, double fromRank, double toRank,
            int stage, long nextReview, Long lastReviewed, int lapses) {
        // Assigns every argument as given with no defaults or checks; the decoding constructor is
        // the one that fills missing values.
        this.id = id;
        this.textId = textId;
        this.textName = textName;
        this.label = label;
        this.fromRank = fromRank;
        this.toRank = toRank;
        this.stage = stage;
        this.nextReview = nextReview;
        this.lastReviewed = lastReviewed;
        this.lapses = lapses;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element indices follow the order of the addElement calls; a second argument of true
            // marks an element optional, matching the bits the decoding constructor can default.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.jaltenex.misbah.feature.worship.HifzItem", INSTANCE, 10);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("textId", false);
            generatedDescriptor.addElement("textName", false);
            generatedDescriptor.addElement("label", false);
            generatedDescriptor.addElement("fromRank", false);
            generatedDescriptor.addElement("toRank", false);
            generatedDescriptor.addElement("stage", true);
            generatedDescriptor.addElement("nextReview", true);
            generatedDescriptor.addElement("lastReviewed", true);
            generatedDescriptor.addElement("lapses", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per element index in descriptor order; slot 8 uses the
            // nullable Long form so lastReviewed may be null.
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            KSerializer nullableLongSerializer = BuiltinSerializersKt.getNullable(longSerializer);
            KSerializer[] serializers = new KSerializer[10];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            // Both rank slots share the double serializer, and slots 6 and 9 share the int
            // serializer.
            serializers[5] = serializers[4] = DoubleSerializer.INSTANCE;
            IntSerializer intSerializer = (IntSerializer) (serializers[6] = IntSerializer.INSTANCE);
            serializers[7] = longSerializer;
            serializers[8] = nullableLongSerializer;
            serializers[9] = intSerializer;
            return serializers;
        }

        @Override
        public final HifzItem deserialize(Decoder decoder) {
            // Reads elements until the decoder signals the end, keeps each value in a local, and
            // passes the seen mask to the checking constructor, so a missing required element is
            // reported only after the whole structure is read.
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            // Locals start at zero or null; a value matters only when its bit is set, since the
            // constructor otherwise substitutes the default.
            int seen = 0;
            int stage = 0;
            int lapses = 0;
            String id = null;
            String textId = null;
            String textName = null;
            String label = null;
            double fromRank = 0.0;
            double toRank = 0.0;
            long nextReview = 0L;
            int reading = 1;
            Long lastReviewed = null;
            while (reading != 0) {
                int index = structure.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is the decoder's end-of-structure signal and stops the loop.
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        id = structure.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        textId = structure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        textName = structure.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        label = structure.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        fromRank = structure.decodeDoubleElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        toRank = structure.decodeDoubleElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        stage = structure.decodeIntElement(descriptor, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        nextReview = structure.decodeLongElement(descriptor, 7);
                        seen |= 0x80;
                        continue;
                    case 8:
                        // An explicit null or a number both set bit 0x100, so an explicit null and
                        // an absent element both leave lastReviewed null.
                        lastReviewed = (Long) structure.decodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE,
                                lastReviewed);
                        seen |= 0x100;
                        continue;
                    case 9:
                        lapses = structure.decodeIntElement(descriptor, 9);
                        seen |= 0x200;
                        continue;
                    // An index outside 0 to 9 throws UnknownFieldException instead of being
                    // skipped.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure after the loop and before the item is built.
            structure.endStructure(descriptor);
            return new HifzItem(seen, id, textId, textName, label, fromRank, toRank, stage, nextReview, lastReviewed,
                    lapses);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, HifzItem item) {
            // Opens the structure, writes elements by index and closes it; elements 1 to 5 are
            // always written, optional ones when shouldEncodeElementDefault is true or the value
            // differs from its default.
            String id = item.id;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder structure = encoder.beginStructure(descriptor);
            if (!structure.shouldEncodeElementDefault(descriptor, 0)) {
                String generatedId = UUID.randomUUID().toString();
                if (!Intrinsics.areEqual(id, generatedId)) {
                    structure.encodeStringElement(descriptor, 0, id);
                }
            } else {
                structure.encodeStringElement(descriptor, 0, id);
            }
            String textId = item.textId;
            int lapses = item.lapses;
            Long lastReviewed = item.lastReviewed;
            long nextReview = item.nextReview;
            int stage = item.stage;
            structure.encodeStringElement(descriptor, 1, textId);
            structure.encodeStringElement(descriptor, 2, item.textName);
            structure.encodeStringElement(descriptor, 3, item.label);
            structure.encodeDoubleElement(descriptor, 4, item.fromRank);
            structure.encodeDoubleElement(descriptor, 5, item.toRank);
            // stage is left out when it is 0 and defaults are not requested; decoding restores 0,
            // so the value survives the round trip.
            if (structure.shouldEncodeElementDefault(descriptor, 6) || stage != 0) {
                structure.encodeIntElement(descriptor, 6, stage);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 7) || nextReview != System.currentTimeMillis()) {
                structure.encodeLongElement(descriptor, 7, nextReview);
            }
            // A null lastReviewed is skipped unless defaults are requested, in which case an
            // explicit null is written.
            if (structure.shouldEncodeElementDefault(descriptor, 8) || lastReviewed != null) {
                structure.encodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, lastReviewed);
            }
            // lapses of 0 is left out for the same reason as stage.
            if (structure.shouldEncodeElementDefault(descriptor, 9) || lapses != 0) {
                structure.encodeIntElement(descriptor, 9, lapses);
            }
            structure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another class throws
            // ClassCastException.
            serialize(encoder, (HifzItem) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared serializer singleton used to encode or decode HifzItem.
            return $serializer.INSTANCE;
        }
    }
}
