/*
 * Models a reflection item with its nested verse and book references, and converts all three to
 * and from any kotlinx.serialization format. Each class pairs immutable public fields with a
 * $serializer singleton whose descriptor fixes the serial names and their index order. deserialize
 * reads elements into locals, records each index it sees as a bit in an int mask, and passes both
 * to the mask constructor, which sets every field whose bit is clear to null. serialize walks the
 * same indices, always writing the required _id of Reflection and BookRef and writing other fields
 * only when they are non-null or the encoder asks for defaults. Reflection's serializer nests the
 * serializers of VerseRef and OtherUser, VerseRef's nests BookRef's, and the comments list uses a
 * lazily built serializer kept in the static serializers array.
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
import kotlin.jvm.functions.Function0;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Reflection {
    /**
     * Static entry point for this class's serializer; Companion.serializer() returns the single
     * $serializer instance, so callers can get it without naming $serializer.
     */
    public static final Companion Companion = new Companion();
    /**
     * Per-element lazy serializers, indexed like the descriptor. Only slot 8 (comments) is filled,
     * and every reader of the array in this class reads index 8 only.
     */
    public static final Lazy[] serializers;
    /**
     * Serialized under _id and required on input; the mask constructor rejects input that lacks
     * it.
     */
    public final String id;
    /**
     * Serialized as nLikes. It ends up null both when the key is absent and when the input holds
     * an explicit null.
     */
    public final Integer likeCount;
    /**
     * Serialized as nComments, with the same null handling as likeCount.
     */
    public final Integer commentCount;
    /**
     * Boxed so that null can stand for an absent value; it is written only when non-null or when
     * defaults are requested.
     */
    public final Boolean isLiked;
    public final OtherUser user;
    public final VerseRef verse;
    /**
     * Read and written through ReflectionContent's own serializer, nested as element 6.
     */
    public final ReflectionContent content;
    /**
     * Kept as the raw string taken from the input; no date parsing happens in this class.
     */
    public final String createdAt;
    /**
     * Raw List whose elements are read and written through the Comment serializer wrapped in the
     * ListSerializer held in serializers[8].
     */
    public final List comments;

    static {
        // Deferred so that Comment's serializer is looked up only when slot 8 is first used, not
        // while this class initializes.
        Function0<KSerializer> byteHolder = () -> BuiltinSerializersKt.ListSerializer(Comment.Companion.serializer());
        // PUBLICATION lets several threads that arrive first each run byteHolder, with the first
        // finished result kept for everyone. The eight leading nulls put the list serializer at
        // index 8, the comments element index.
        serializers = new Lazy[]{null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, byteHolder)};
    }

    // Used by the serializer: each bit of mask marks a field that was present in the input.
    public Reflection(int mask, String id, Integer likeCount, Integer commentCount, Boolean isLiked, OtherUser user, VerseRef verse, ReflectionContent content, String createdAt, List comments) {
        // Bit n stands for descriptor element n, so _id is bit 0 and comments is bit 8. _id is the
        // only element declared non-optional, so a mask without bit 0 fails here. Example: mask
        // 257 (256 + 1) keeps id and comments and sets the seven fields between them to
        // null, whatever arguments were passed.
        if (1 != (mask & 1)) {
            // throwMissingFieldException compares mask with the required bits (the 1 passed as
            // second argument) and always throws. The throw null only tells Java that this branch
            // ends, so the final fields need not be assigned on it.
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // id is stored without a mask test because bit 0 was verified just above.
        this.id = id;
        if ((mask & 2) == 0) {
            this.likeCount = null;
        } else {
            this.likeCount = likeCount;
        }
        if ((mask & 4) == 0) {
            this.commentCount = null;
        } else {
            this.commentCount = commentCount;
        }
        if ((mask & 8) == 0) {
            this.isLiked = null;
        } else {
            this.isLiked = isLiked;
        }
        if ((mask & 16) == 0) {
            this.user = null;
        } else {
            this.user = user;
        }
        if ((mask & 32) == 0) {
            this.verse = null;
        } else {
            this.verse = verse;
        }
        if ((mask & 64) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((mask & 128) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        // Bit 8 (256) is the highest bit read here, so any higher bits set in mask have no effect.
        if ((mask & 256) == 0) {
            this.comments = null;
        } else {
            this.comments = comments;
        }
    }

    @Override
    public final boolean equals(Object o) {
        // A reference match returns at once and skips the nine field comparisons.
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false without touching any field.
        if (!(o instanceof Reflection)) return false;
        Reflection reflection = (Reflection) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the nested
        // user, verse, content and comments values are compared by their own equals methods.
        if (!Intrinsics.areEqual(this.id, reflection.id)) return false;
        if (!Intrinsics.areEqual(this.likeCount, reflection.likeCount)) return false;
        if (!Intrinsics.areEqual(this.commentCount, reflection.commentCount)) return false;
        if (!Intrinsics.areEqual(this.isLiked, reflection.isLiked)) return false;
        if (!Intrinsics.areEqual(this.user, reflection.user)) return false;
        if (!Intrinsics.areEqual(this.verse, reflection.verse)) return false;
        if (!Intrinsics.areEqual(this.content, reflection.content)) return false;
        if (!Intrinsics.areEqual(this.createdAt, reflection.createdAt)) return false;
        if (!Intrinsics.areEqual(this.comments, reflection.comments)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // id is hashed without a null check, so it must be non-null; the plain
        // constructor does not check it. The remaining fields fold in as 31 * h + field, with 0
        // for null, in the same order equals compares them.
        int hashCode = this.id.hashCode() * 31;
        Integer likeCount = this.likeCount;
        int hashCode2 = (hashCode + (likeCount == null ? 0 : likeCount.hashCode())) * 31;
        Integer commentCount = this.commentCount;
        int hashCode3 = (hashCode2 + (commentCount == null ? 0 : commentCount.hashCode())) * 31;
        Boolean isLiked = this.isLiked;
        int hashCode4 = (hashCode3 + (isLiked == null ? 0 : isLiked.hashCode())) * 31;
        OtherUser otherUser = this.user;
        int hashCode5 = (hashCode4 + (otherUser == null ? 0 : otherUser.hashCode())) * 31;
        VerseRef verse = this.verse;
        int hashCode6 = (hashCode5 + (verse == null ? 0 : verse.hashCode())) * 31;
        ReflectionContent reflectionContent = this.content;
        int hashCode7 = (hashCode6 + (reflectionContent == null ? 0 : reflectionContent.hashCode())) * 31;
        String createdAt = this.createdAt;
        int hashCode8 = (hashCode7 + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        List list = this.comments;
        // The last field is added without a final multiply. With all eight nullable fields null
        // the result is id.hashCode() * 31^8, computed with ordinary int overflow.
        return hashCode8 + (list != null ? list.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The labels nLikes, nComments and block follow the serial names rather than the field
        // names; nested objects print through their own toString, and null fields print as null.
        return "Reflection(id=" + this.id + ", nLikes=" + this.likeCount + ", nComments=" + this.commentCount + ", isLiked=" + this.isLiked + ", user=" + this.user + ", block=" + this.verse + ", content=" + this.content + ", createdAt=" + this.createdAt + ", comments=" + this.comments + ")";
    }

    /**
     * Stores every argument as given, with no checks and no mask. id must still be
     * non-null for hashCode to work.
     */
    public Reflection(String id, Integer likeCount, Integer commentCount, Boolean isLiked, OtherUser user, VerseRef verse, ReflectionContent content, String createdAt, List comments) {
        this.id = id;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.isLiked = isLiked;
        this.user = user;
        this.verse = verse;
        this.content = content;
        this.createdAt = createdAt;
        this.comments = comments;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        /**
         * The constructor is private, so this is the only instance, and it is shared by every
         * caller.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block below and returned unchanged by getDescriptor.
         */
        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes the indices used by the mask bits, childSerializers, deserialize
            // and serialize, so reordering here means changing all four. "_id" is the only element
            // added with optional false, which makes it required on input. "block" is the serial
            // name of the verse field.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.model.Reflection", INSTANCE, 9);
            // The descriptor was created with an element count of 9, which has to match these nine
            // addElement calls; the boolean argument of each call marks the element as optional.
            pluginGeneratedSerialDescriptor.addElement("_id", false);
            pluginGeneratedSerialDescriptor.addElement("nLikes", true);
            pluginGeneratedSerialDescriptor.addElement("nComments", true);
            pluginGeneratedSerialDescriptor.addElement("isLiked", true);
            pluginGeneratedSerialDescriptor.addElement("user", true);
            pluginGeneratedSerialDescriptor.addElement("block", true);
            pluginGeneratedSerialDescriptor.addElement("content", true);
            pluginGeneratedSerialDescriptor.addElement("createdAt", true);
            pluginGeneratedSerialDescriptor.addElement("comments", true);
            // Assigned only after all nine elements are added, so any reader sees the complete
            // descriptor.
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializerArr = Reflection.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Reading serializers[8] here forces the lazy list serializer, so a call to
            // childSerializers can be the first to build it.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(OtherUser.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(VerseRef.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(ReflectionContent.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazySerializerArr[8].getValue())};
        }

        @Override
        public final Reflection deserialize(Decoder decoder) {
            // getClass() dereferences decoder, so a null decoder fails here with
            // NullPointerException before any reading starts.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            // beginStructure opens the object; endStructure below closes it once the loop has
            // consumed every element.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Lazy[] lazySerializerArr = Reflection.serializers;
            // Each local starts at null, so an element that never appears leaves its local null
            // and its mask bit clear.
            List comments = null;
            boolean reading = true;
            String createdAt = null;
            int mask = 0;
            String id = null;
            Integer likeCount = null;
            Integer commentCount = null;
            Boolean isLiked = null;
            OtherUser user = null;
            VerseRef verse = null;
            ReflectionContent content = null;
            while (reading) {
                // decodeElementIndex yields the descriptor index of the next element found in the
                // input, in the order the input gives them, or -1 once the object is finished.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // _id is read as a plain, non-nullable String, unlike every other element
                        // of this class.
                        id = compositeDecoder.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // The local is passed in as the previous value and then overwritten with
                        // the result, so if a key repeats, the result of the last decode is kept
                        // and the bit is simply set again.
                        likeCount = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, likeCount);
                        mask |= 2;
                        break;
                    case 2:
                        commentCount = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, commentCount);
                        mask |= 4;
                        break;
                    case 3:
                        isLiked = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, isLiked);
                        mask |= 8;
                        break;
                    case 4:
                        user = (OtherUser) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, OtherUser.$serializer.INSTANCE, user);
                        mask |= 16;
                        break;
                    case 5:
                        verse = (VerseRef) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, VerseRef.$serializer.INSTANCE, verse);
                        mask |= 32;
                        break;
                    case 6:
                        content = (ReflectionContent) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, ReflectionContent.$serializer.INSTANCE, content);
                        mask |= 64;
                        break;
                    case 7:
                        createdAt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, createdAt);
                        mask |= 128;
                        break;
                    case 8:
                        // Element 8 decodes through the lazy ListSerializer in serializers[8],
                        // which is built on its first use.
                        comments = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, (KSerializer) lazySerializerArr[8].getValue(), comments);
                        mask |= 256;
                        break;
                    default:
                        // Any index other than -1 and 0 through 8 stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the constructor runs, so a missing _id is reported
            // only after the whole object has been read.
            compositeDecoder.endStructure(descriptor);
            // An empty object leaves mask at 0, so the constructor throws for the missing _id.
            return new Reflection(mask, id, likeCount, commentCount, isLiked, user, verse, content, createdAt, comments);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Reflection value) {
            encoder.getClass();
            // value is dereferenced as well, so a null Reflection fails before beginStructure
            // writes anything.
            value.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            Lazy[] lazySerializerArr = Reflection.serializers;
            // id is always written. Every other field is written only when non-null or
            // when the encoder asks for defaults, and null is what the mask constructor restores
            // for a missing field.
            compositeEncoder.encodeStringElement(descriptor, 0, value.id);
            // Example: with likeCount null and defaults not requested, no nLikes key is written;
            // reading the output back leaves bit 1 clear and likeCount null, so the round trip
            // keeps the value.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.likeCount != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.likeCount);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.commentCount != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, value.commentCount);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.isLiked != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, value.isLiked);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.user != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 4, OtherUser.$serializer.INSTANCE, value.user);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.verse != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 5, VerseRef.$serializer.INSTANCE, value.verse);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.content != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 6, ReflectionContent.$serializer.INSTANCE, value.content);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.createdAt != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.createdAt);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.comments != null) {
                // Writing comments uses the same lazy list serializer that deserialize reads with.
                compositeEncoder.encodeNullableSerializableElement(descriptor, 8, (KSerializer) lazySerializerArr[8].getValue(), value.comments);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Reflection has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Reflection) value);
        }
    }

    /**
     * Book reference nested inside VerseRef. Like Reflection it requires _id on input, and it has
     * only the mask constructor, so every construction goes through the bit 0 check.
     */
    @Serializable
    public static final class BookRef {

        public static final Companion Companion = new Companion();
        /**
         * Serialized under _id; hashCode dereferences it without a null check.
         */
        public final String bookId;
        /**
         * Serialized as name; the matching constructor and decoder variable are called bookName.
         */
        public final String name;
        public final String image;
        public final String persianName;

        // Used by the serializer: each bit of mask marks a field that was present in the input.
        public BookRef(String bookId, String bookName, String image, String persianName, int mask) {
            // Unlike the other two mask constructors, this one takes mask as its last parameter.
            // Bit 0 (_id) is required, and bits 1 to 3 cover name, image and persianName.
            if (1 != (mask & 1)) {
                PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.bookId = bookId;
            if ((mask & 2) == 0) {
                this.name = null;
            } else {
                this.name = bookName;
            }
            if ((mask & 4) == 0) {
                this.image = null;
            } else {
                this.image = image;
            }
            // Example: mask 9 (8 + 1) keeps bookId and persianName and sets name and image to
            // null.
            if ((mask & 8) == 0) {
                this.persianName = null;
            } else {
                this.persianName = persianName;
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof BookRef)) return false;
            BookRef bookRef = (BookRef) obj;
            // Fields are compared in descriptor order with null-safe equality.
            if (!Intrinsics.areEqual(this.bookId, bookRef.bookId)) return false;
            if (!Intrinsics.areEqual(this.name, bookRef.name)) return false;
            if (!Intrinsics.areEqual(this.image, bookRef.image)) return false;
            if (!Intrinsics.areEqual(this.persianName, bookRef.persianName)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // bookId is hashed without a guard, unlike the other three fields; with those three
            // null the result is bookId.hashCode() * 31^3.
            int hashCode = this.bookId.hashCode() * 31;
            String name = this.name;
            int hashCode2 = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
            String image = this.image;
            int hashCode3 = (hashCode2 + (image == null ? 0 : image.hashCode())) * 31;
            String persianName = this.persianName;
            return hashCode3 + (persianName != null ? persianName.hashCode() : 0);
        }

        @Override // java.lang.Object
        public final String toString() {
            String bookId = this.bookId;
            String name = this.name;
            String image = this.image;
            String persianName = this.persianName;
            // bookId prints under the label id, and null fields print as null.
            StringBuilder sb = new StringBuilder("BookRef(id=");
            sb.append(bookId);
            sb.append(", name=");
            sb.append(name);
            sb.append(", image=");
            sb.append(image);
            sb.append(", persianName=");
            sb.append(persianName);
            sb.append(")");
            return sb.toString();
        }

        @Deprecated
        public static final class $serializer implements GeneratedSerializer {

            public static final int $stable = 0;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            static {
                // Four elements: only _id is required, and the optional ones use their field names
                // as serial names.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.model.Reflection.BookRef", INSTANCE, 4);
                pluginGeneratedSerialDescriptor.addElement("_id", false);
                pluginGeneratedSerialDescriptor.addElement("name", true);
                pluginGeneratedSerialDescriptor.addElement("image", true);
                pluginGeneratedSerialDescriptor.addElement("persianName", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private $serializer() {}

            @Override
            public final KSerializer[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The three optional strings are wrapped in getNullable, while the _id string is
                // not.
                return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
            }

            @Override
            public final BookRef deserialize(Decoder decoder) {
                decoder.getClass();
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                boolean reading = true;
                int mask = 0;
                String bookId = null;
                String bookName = null;
                String image = null;
                String persianName = null;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    // This if chain does what Reflection's switch does: -1 stops the loop, 0 to 3
                    // decode, and any other index throws.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        bookId = compositeDecoder.decodeStringElement(descriptor, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        // The value decoded into bookName becomes the name field through bit 1.
                        bookName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, bookName);
                        mask |= 2;
                    } else if (index == 2) {
                        image = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, image);
                        mask |= 4;
                    } else {
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }
                        persianName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, persianName);
                        mask |= 8;
                    }
                }
                compositeDecoder.endStructure(descriptor);
                // mask goes last here to match this constructor's parameter order.
                return new BookRef(bookId, bookName, image, persianName, mask);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public final void serialize(Encoder encoder, BookRef value) {
                // Both arguments are dereferenced first, so a null encoder or value fails before
                // any output is written.
                encoder.getClass();
                value.getClass();
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                // _id is always written; the three optional strings follow the same
                // null-or-defaults rule as Reflection's fields.
                compositeEncoder.encodeStringElement(descriptor, 0, value.bookId);
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.name);
                }
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.image != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.image);
                }
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.persianName != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.persianName);
                }
                compositeEncoder.endStructure(descriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Untyped bridge; the cast throws ClassCastException for any value that is not a
                // BookRef.
                serialize(encoder, (BookRef) value);
            }
        }

        /**
         * Returns the BookRef serializer; VerseRef's serializer uses BookRef.$serializer.INSTANCE
         * directly instead.
         */
        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    /**
     * Holds no state; serializer() always returns the same Reflection.$serializer instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Verse data carried in Reflection's block element. Every element is optional, so an empty
     * object decodes to an instance with all five fields null.
     */
    @Serializable
    public static final class VerseRef {

        public static final Companion Companion = new Companion();
        /**
         * The fields are declared in a different order from the descriptor, which runs verseId,
         * book, verseContent, rank, verseType; the mask bits follow the descriptor.
         */
        public final BookRef book;
        public final Double rank;
        /**
         * Serialized as content.
         */
        public final String verseContent;
        public final String verseId;
        /**
         * Serialized as type.
         */
        public final String verseType;

        // Used by the serializer: each bit of mask marks a field that was present in the input.
        public VerseRef(int mask, String verseId, BookRef book, String verseContent, Double rank, String verseType) {
            // No element is required, so there is no missing-field check. Bits 1, 2, 4, 8 and 16
            // cover _id, book, content, rank and type; for example, mask 10 (8 + 2) keeps only
            // book and rank.
            if ((mask & 1) == 0) {
                this.verseId = null;
            } else {
                this.verseId = verseId;
            }
            if ((mask & 2) == 0) {
                this.book = null;
            } else {
                this.book = book;
            }
            if ((mask & 4) == 0) {
                this.verseContent = null;
            } else {
                this.verseContent = verseContent;
            }
            if ((mask & 8) == 0) {
                this.rank = null;
            } else {
                this.rank = rank;
            }
            if ((mask & 16) == 0) {
                this.verseType = null;
            } else {
                this.verseType = verseType;
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof VerseRef)) return false;
            VerseRef verse = (VerseRef) obj;
            if (!Intrinsics.areEqual(this.verseId, verse.verseId)) return false;
            if (!Intrinsics.areEqual(this.book, verse.book)) return false;
            if (!Intrinsics.areEqual(this.verseContent, verse.verseContent)) return false;
            // rank is a boxed Double, so the comparison uses Double.equals, under which NaN equals
            // NaN and 0.0 differs from -0.0.
            if (!Intrinsics.areEqual(this.rank, verse.rank)) return false;
            if (!Intrinsics.areEqual(this.verseType, verse.verseType)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            String verseId = this.verseId;
            // Unlike Reflection and BookRef, the first field is null-guarded here, so an all-null
            // VerseRef hashes to 0 instead of throwing.
            int iHashCode = (verseId == null ? 0 : verseId.hashCode()) * 31;
            BookRef bookRef = this.book;
            int iHashCode2 = (iHashCode + (bookRef == null ? 0 : bookRef.hashCode())) * 31;
            String verseContent = this.verseContent;
            int iHashCode3 = (iHashCode2 + (verseContent == null ? 0 : verseContent.hashCode())) * 31;
            Double rank = this.rank;
            int iHashCode4 = (iHashCode3 + (rank == null ? 0 : rank.hashCode())) * 31;
            String verseType = this.verseType;
            return iHashCode4 + (verseType != null ? verseType.hashCode() : 0);
        }

        @Override // java.lang.Object
        public final String toString() {
            String verseId = this.verseId;
            BookRef bookRef = this.book;
            String verseContent = this.verseContent;
            Double rank = this.rank;
            String verseType = this.verseType;
            // The labels id, content and type follow the serial names, and book prints through
            // BookRef.toString.
            StringBuilder sb = new StringBuilder("VerseRef(id=");
            sb.append(verseId);
            sb.append(", book=");
            sb.append(bookRef);
            sb.append(", content=");
            sb.append(verseContent);
            sb.append(", rank=");
            sb.append(rank);
            sb.append(", type=");
            return sb.append(verseType).append(")").toString();
        }

        @Deprecated
        public static final class $serializer implements GeneratedSerializer {

            public static final int $stable = 0;
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.model.Reflection.VerseRef", INSTANCE, 5);
                // Here _id is optional, so the input may omit it, unlike the _id of Reflection and
                // BookRef.
                pluginGeneratedSerialDescriptor.addElement("_id", true);
                pluginGeneratedSerialDescriptor.addElement("book", true);
                pluginGeneratedSerialDescriptor.addElement("content", true);
                pluginGeneratedSerialDescriptor.addElement("rank", true);
                pluginGeneratedSerialDescriptor.addElement("type", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private $serializer() {}

            @Override
            public final KSerializer[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Every element, _id included, is wrapped in getNullable.
                return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BookRef.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
            }

            @Override
            public final VerseRef deserialize(Decoder decoder) {
                decoder.getClass();
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                boolean reading = true;
                int mask = 0;
                String verseId = null;
                BookRef book = null;
                String verseContent = null;
                Double rank = null;
                String verseType = null;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // _id is read as a nullable string here, so an explicit null is accepted
                        // and still sets bit 0.
                        verseId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, verseId);
                        mask |= 1;
                    } else if (index == 1) {
                        book = (BookRef) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, BookRef.$serializer.INSTANCE, book);
                        mask |= 2;
                    } else if (index == 2) {
                        verseContent = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, verseContent);
                        mask |= 4;
                    } else if (index == 3) {
                        rank = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, rank);
                        mask |= 8;
                    } else {
                        if (index != 4) {
                            // Any index other than -1 and 0 through 4 stops decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        verseType = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, verseType);
                        mask |= 16;
                    }
                }
                compositeDecoder.endStructure(descriptor);
                // With no required bits, the constructor never throws, whatever mask holds.
                return new VerseRef(mask, verseId, book, verseContent, rank, verseType);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public final void serialize(Encoder encoder, VerseRef value) {
                encoder.getClass();
                value.getClass();
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                // Even _id is skipped when it is null and defaults are not requested, so a
                // VerseRef with all fields null encodes as an empty object.
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.verseId != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.verseId);
                }
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.book != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 1, BookRef.$serializer.INSTANCE, value.book);
                }
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.verseContent != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.verseContent);
                }
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.rank != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, value.rank);
                }
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.verseType != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.verseType);
                }
                compositeEncoder.endStructure(descriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                // VerseRef has no type parameters, so the shared empty array is returned.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Untyped bridge; the cast throws ClassCastException for any value that is not a
                // VerseRef.
                serialize(encoder, (VerseRef) value);
            }
        }

        /**
         * Returns the VerseRef serializer; Reflection's serializer uses
         * VerseRef.$serializer.INSTANCE directly instead.
         */
        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }
    }
}
