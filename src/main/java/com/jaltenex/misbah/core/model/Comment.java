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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Represents a comment made by a user.
 */
@Serializable
public final /* data */ class Comment {
    public static final Companion Companion = new Companion();
    // Lazily created serializers per property; only the replies property has one
    public static final Lazy[] serializers;

    public final String id;
    public final String content;
    public final OtherUser user;
    public final Integer nLikes;
    public final Boolean isLiked;
    public final List replies;
    public final String createdAt;

    static {
        // The array is indexed by element index, so replies sits in slot 5. The other slots stay
        // null because their serializers are referenced directly. Serialize, deserialize and
        // childSerializers all share this one lazy slot.
        Function0<KSerializer> repliesSerializer = () -> BuiltinSerializersKt.ListSerializer(Comment.Companion.serializer());
        serializers = new Lazy[]{null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, repliesSerializer), null};
    }

    /**
     * Creates a new [Comment] object from decoded values.
     *
     * @param mask Bit mask of the properties that were present.
     * @param id The ID of the comment.
     * @param content The content of the comment.
     * @param user The user who made the comment.
     * @param nLikes The number of likes.
     * @param isLiked Whether the comment is liked.
     * @param replies A list of replies.
     * @param createdAt The date the comment was created.
     */
    public Comment(int mask, String id, String content, OtherUser user, Integer nLikes, Boolean isLiked, List replies, String createdAt) {
        // Only bit 1 (id) is required. Each of the other bits nulls its field when clear: 2
        // content, 4 user, 8 nLikes, 16 isLiked, 32 replies and 64 createdAt. For example, mask =
        // 41 (1 + 8 + 32) keeps id, nLikes and replies and nulls the rest.
        if ((mask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            // This line runs only if throwMissing returns. Throwing null then raises a
            // NullPointerException, so an instance is never built without id.
            throw null;
        }
        this.id = id;
        if ((mask & 2) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((mask & 4) == 0) {
            this.user = null;
        } else {
            this.user = user;
        }
        if ((mask & 8) == 0) {
            this.nLikes = null;
        } else {
            this.nLikes = nLikes;
        }
        if ((mask & 16) == 0) {
            this.isLiked = null;
        } else {
            this.isLiked = isLiked;
        }
        if ((mask & 32) == 0) {
            this.replies = null;
        } else {
            this.replies = replies;
        }
        if ((mask & 64) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
    }

    /**
     * This constructor assigns every argument as given, with no presence mask, and copy builds
     * through it. hashCode dereferences id, so id must not be null here.
     */
    public Comment(String id, String content, OtherUser user, Integer nLikes, Boolean isLiked, List replies, String createdAt) {
        this.id = id;
        this.content = content;
        this.user = user;
        this.nLikes = nLikes;
        this.isLiked = isLiked;
        this.replies = replies;
        this.createdAt = createdAt;
    }

    /**
     * Copies a comment, replacing nLikes, isLiked and replies unless their bit (8, 16, 32) is set in mask.
     */
    public static Comment copy(Comment comment, Integer nLikes, Boolean isLiked, List replies, int mask) {
        String id = comment.id;
        String content = comment.content;
        OtherUser user = comment.user;
        // A set bit keeps the existing value, and a clear bit takes the argument even when the
        // argument is null. For example, mask = 8 keeps nLikes and replaces isLiked and replies.
        // mask = 56 (8 + 16 + 32) returns an equal copy. Other mask bits are ignored, and id,
        // content, user and createdAt are always carried over.
        Integer newLikes = (mask & 8) != 0 ? comment.nLikes : nLikes;
        Boolean newIsLiked = (mask & 16) != 0 ? comment.isLiked : isLiked;
        List newReplies = (mask & 32) != 0 ? comment.replies : replies;
        String createdAt = comment.createdAt;
        return new Comment(id, content, user, newLikes, newIsLiked, newReplies, createdAt);
    }

    /**
     * Checks if this [Comment] object is equal to another object.
     *
     * @param other The object to compare with.
     * @return True if the objects are equal, false otherwise.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Comment)) return false;
        Comment comment = (Comment) other;
        if (!Intrinsics.areEqual(this.id, comment.id)) return false;
        if (!Intrinsics.areEqual(this.content, comment.content)) return false;
        if (!Intrinsics.areEqual(this.user, comment.user)) return false;
        if (!Intrinsics.areEqual(this.nLikes, comment.nLikes)) return false;
        if (!Intrinsics.areEqual(this.isLiked, comment.isLiked)) return false;
        if (!Intrinsics.areEqual(this.replies, comment.replies)) return false;
        if (!Intrinsics.areEqual(this.createdAt, comment.createdAt)) return false;
        return true;
    }

    /**
     * Generates a hash code for this [Comment] object.
     *
     * @return The hash code as an integer.
     */
    @Override
    public final int hashCode() {
        // id has no null guard. Every other field hashes as 0 when null.
        int result = this.id.hashCode();
        result = (result * 31 + (this.content == null ? 0 : this.content.hashCode()));
        result = (result * 31 + (this.user == null ? 0 : this.user.hashCode()));
        result = (result * 31 + (this.nLikes == null ? 0 : this.nLikes.hashCode()));
        result = (result * 31 + (this.isLiked == null ? 0 : this.isLiked.hashCode()));
        result = (result * 31 + (this.replies == null ? 0 : this.replies.hashCode()));
        result = (result * 31 + (this.createdAt == null ? 0 : this.createdAt.hashCode()));
        return result;
    }

    /**
     * Returns a human-readable string representation of this [Comment] object.
     *
     * @return The string representation in the format: Comment(id=xxx, content=xxx, user=xxx, nLikes=xxx, isLiked=xxx, replies=xxx, createdAt=xxx).
     */
    @Override
    public final String toString() {
        return "Comment(id=" + this.id + ", content=" + this.content + ", user=" + this.user + ", nLikes=" + this.nLikes + ", isLiked=" + this.isLiked + ", replies=" + this.replies + ", createdAt=" + this.createdAt + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.model.Comment", INSTANCE, 7);
            // The id property uses the key "_id" and is the only non-optional element. The index
            // order here fixes the bit values used in the constructor and in deserialize.
            serialDesc.addElement("_id", false);
            serialDesc.addElement("content", true);
            serialDesc.addElement("user", true);
            serialDesc.addElement("nLikes", true);
            serialDesc.addElement("isLiked", true);
            serialDesc.addElement("replies", true);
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
         * Converts a [Comment] object into a format suitable for storage or transmission.
         *
         * @param encoder The encoder used to convert the object.
         * @param value The [Comment] object to be converted.
         */
        public final void serialize(Encoder encoder, Comment value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // The first getValue() on slot 5 creates the replies serializer, and later calls reuse
            // it.
            Lazy[] $childSerializers = Comment.serializers;
            String id = value.id;
            String createdAt = value.createdAt;
            List replies = value.replies;
            Boolean isLiked = value.isLiked;
            Integer nLikes = value.nLikes;
            OtherUser user = value.user;
            String content = value.content;
            // id is always written as a plain string. Each optional field after it is skipped when
            // null, unless the format asks for defaults.
            output.encodeStringElement(serialDesc, 0, id);
            if (output.shouldEncodeElementDefault(serialDesc, 1) || content != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, content);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || user != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, OtherUser.$serializer.INSTANCE, user);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || nLikes != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, nLikes);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || isLiked != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, isLiked);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || replies != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, (KSerializer) $childSerializers[5].getValue(), replies);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || createdAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, createdAt);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Comment) value);
        }

        /**
         * Creates a [Comment] object from a stored or transmitted format.
         *
         * @param decoder The decoder used to create the object.
         * @return The reconstructed [Comment] object.
         */
        @Override
        public final Comment deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Lazy[] $childSerializers = Comment.serializers;
            boolean reading = true;
            int mask = 0;
            String id = null;
            String content = null;
            OtherUser user = null;
            Integer nLikes = null;
            Boolean isLiked = null;
            List replies = null;
            String createdAt = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                // -1 ends decoding. Each case sets the bit 1 << index, so index 5 (replies) sets
                // 32.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(serialDesc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        content = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, content);
                        mask |= 2;
                        break;
                    case 2:
                        user = (OtherUser) input.decodeNullableSerializableElement(serialDesc, 2, OtherUser.$serializer.INSTANCE, user);
                        mask |= 4;
                        break;
                    case 3:
                        nLikes = (Integer) input.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, nLikes);
                        mask |= 8;
                        break;
                    case 4:
                        isLiked = (Boolean) input.decodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, isLiked);
                        mask |= 16;
                        break;
                    case 5:
                        replies = (List) input.decodeNullableSerializableElement(serialDesc, 5, (KSerializer) $childSerializers[5].getValue(), replies);
                        mask |= 32;
                        break;
                    case 6:
                        createdAt = (String) input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, createdAt);
                        mask |= 64;
                        break;
                    default:
                        // Any index outside 0..6 is rejected.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            return new Comment(mask, id, content, user, nLikes, isLiked, replies, createdAt);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order matches the descriptor. Only id at index 0 is not passed through
            // BuiltinSerializersKt.getNullable, and index 5 reuses the lazy replies serializer.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(OtherUser.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[5].getValue()), BuiltinSerializersKt.getNullable(stringSerializer)};
        }
    }

    /**
     * Provides access to the serializer for [Comment] objects.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
