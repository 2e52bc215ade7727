/*
 * Holds another user's id, a UserProfile and two nullable Boolean flags, with its
 * kotlinx.serialization serializer. deserialize reads elements in any order and tracks which ones
 * appeared in a four-bit mask. The mask constructor requires only the id, puts a new UserProfile()
 * in place of an absent profile, and stores null for absent flags. serialize always writes the id,
 * and skips the profile when it equals a new UserProfile() and skips a flag when it is null,
 * unless the format asks for defaults. The descriptor order _id, profile, isFollowing, isBlocked
 * fixes indices 0 to 3 and the bits 1, 2, 4 and 8.
 */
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class OtherUser {

    public static final Companion Companion = new Companion();
    /**
     * The flags are nullable Booleans, so null, meaning no value was given, stays distinct from
     * false.
     */
    public final Boolean isBlocked;
    public final Boolean isFollowing;
    public final String userId;
    /**
     * When the mask constructor runs without bit 1, profile holds a new UserProfile() rather than
     * null.
     */
    public final UserProfile profile;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtherUser)) {
            return false;
        }
        // The order of comparison is id, profile, isFollowing, isBlocked. The profile comparison
        // calls UserProfile's own equals.
        OtherUser otherUser = (OtherUser) obj;
        if (!Intrinsics.areEqual(this.userId, otherUser.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profile, otherUser.profile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isFollowing, otherUser.isFollowing)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isBlocked, otherUser.isBlocked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The full value is ((h(id)*31 + h(profile))*31 + h(isFollowing))*31 + h(isBlocked).
        // userId and profile are dereferenced directly, while the flags add 0 when null.
        int hashCode = (this.profile.hashCode() + (this.userId.hashCode() * 31)) * 31;
        Boolean isFollowing = this.isFollowing;
        int i = 0;
        int hashCode2 = (hashCode + (isFollowing == null ? 0 : isFollowing.hashCode())) * 31;
        Boolean isBlocked = this.isBlocked;
        if (isBlocked != null) {
            i = isBlocked.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        // The nested profile appears through its own toString, and null flags print as "null".
        return "OtherUser(id=" + this.userId + ", profile=" + this.profile + ", isFollowing=" + this.isFollowing + ", isBlocked=" + this.isBlocked + ")";
    }

    // Used by the serializer: bit n of mask is set when element n was read; only the id is required.
    public OtherUser(int mask, String userId, UserProfile userProfile, Boolean isFollowing, Boolean isBlocked) {
        // Mask 1 requires only bit 0, the id. For example, mask=14 (everything except the id)
        // gives 14&1=0 and is reported as missing.
        if (1 != (mask & 1)) {
            // throwMissingFieldException throws with the descriptor's element names, so the throw
            // null after it is never reached.
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        if ((mask & 2) == 0) {
            // This default matches the new UserProfile() that serialize compares against. If
            // UserProfile.equals treats fresh instances as equal, a profile omitted on write
            // decodes back to an equal object.
            this.profile = new UserProfile();
        } else {
            this.profile = userProfile;
        }
        if ((mask & 4) == 0) {
            this.isFollowing = null;
        } else {
            this.isFollowing = isFollowing;
        }
        if ((mask & 8) == 0) {
            this.isBlocked = null;
        } else {
            this.isBlocked = isBlocked;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Four elements map to the mask bits 1, 2, 4 and 8. Their order fixes the indices used
            // throughout the serializer.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.model.OtherUser", INSTANCE, 4);
            // Only _id is marked required, which matches the mask 1 check in the constructor.
            desc.addElement("_id", false);
            desc.addElement("profile", true);
            desc.addElement("isFollowing", true);
            desc.addElement("isBlocked", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The same BooleanSerializer.INSTANCE is wrapped twice by getNullable, once for each
            // flag.
            BooleanSerializer booleanCodec = BooleanSerializer.INSTANCE;
            KSerializer nullableFollowing = BuiltinSerializersKt.getNullable(booleanCodec);
            KSerializer nullableBlocked = BuiltinSerializersKt.getNullable(booleanCodec);
            // The profile uses UserProfile.$serializer without the BuiltinSerializersKt.getNullable
            // wrapping applied to the two flags. The order follows the descriptor.
            return new KSerializer[]{StringSerializer.INSTANCE, UserProfile.$serializer.INSTANCE, nullableFollowing, nullableBlocked};
        }

        @Override
        public final OtherUser deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder reader = decoder.beginStructure(descriptor);
            boolean reading = true;
            int mask = 0;
            String id = null;
            // profile starts null, but the constructor replaces it whenever bit 1 is clear, so
            // this null never reaches the object.
            UserProfile profile = null;
            Boolean following = null;
            Boolean blocked = null;
            while (reading) {
                int index = reader.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = reader.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // The profile is decoded as a nested structure by UserProfile.$serializer.
                        // A repeated key receives the earlier profile as its old value.
                        profile = (UserProfile) reader.decodeSerializableElement(descriptor, 1, UserProfile.$serializer.INSTANCE, profile);
                        mask |= 2;
                        break;
                    case 2:
                        // An explicit null flag sets bit 4 yet stores null, the same result as an
                        // absent flag.
                        following = (Boolean) reader.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, following);
                        mask |= 4;
                        break;
                    case 3:
                        blocked = (Boolean) reader.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, blocked);
                        mask |= 8;
                        break;
                    default:
                        // An index outside 0..3 ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            reader.endStructure(descriptor);
            // For example, input holding only _id and isBlocked=true gives mask=9, a default
            // profile and a null isFollowing.
            return new OtherUser(mask, id, profile, following, blocked);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, OtherUser user) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder writer = encoder.beginStructure(descriptor);
            String id = user.userId;
            Boolean blocked = user.isBlocked;
            Boolean following = user.isFollowing;
            UserProfile profile = user.profile;
            // The id is written unconditionally, so re-decoding always sets bit 0 and passes the
            // required check.
            writer.encodeStringElement(descriptor, 0, id);
            // Optional elements are skipped when they hold their default, unless defaults are to be written.
            if (writer.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(profile, new UserProfile())) {
                // Reaching this line means the profile differs from a new UserProfile() or
                // defaults were requested, and a new UserProfile() is built for that comparison on
                // every call.
                writer.encodeSerializableElement(descriptor, 1, UserProfile.$serializer.INSTANCE, profile);
            }
            if (writer.shouldEncodeElementDefault(descriptor, 2) || following != null) {
                writer.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, following);
            }
            // isBlocked follows the same rule as isFollowing. With defaults not requested and both
            // flags null, the output holds at most _id and profile.
            if (writer.shouldEncodeElementDefault(descriptor, 3) || blocked != null) {
                writer.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, blocked);
            }
            writer.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * This bridge overload casts value to OtherUser, so any other type raises
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OtherUser) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer.INSTANCE, whose descriptor the constructor also uses for
         * missing-field errors.
         */
        public final KSerializer<OtherUser> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
