/*
 * Decodes a UserProfile through a WrappingSerializer and substitutes a new default UserProfile
 * when that yields null, so deserialize never returns null. Encoding and the descriptor use the
 * plain generated UserProfile serializer.
 */
package com.jaltenex.misbah.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.WrappingSerializer;

public final class UserProfileSerializer implements KSerializer {

    public static final UserProfileSerializer INSTANCE = new UserProfileSerializer();

    public static final WrappingSerializer profileSerializer = new WrappingSerializer(UserProfile.Companion.serializer());

    /**
     * Taken from the generated serializer rather than the wrapper, the same serializer that
     * serialize uses.
     */
    public static final SerialDescriptor descriptor = UserProfile.Companion.serializer().getDescriptor();

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // A missing profile falls back to an empty one
    @Override
    public final Object deserialize(Decoder decoder) {
        UserProfile userProfile = (UserProfile) profileSerializer.deserialize(decoder);
        return userProfile == null ? new UserProfile() : userProfile;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        UserProfile value = (UserProfile) o;
        // Encoding bypasses the wrapper and writes the profile with the generated serializer
        // directly.
        UserProfile.Companion.serializer().serialize(encoder, value);
    }
}
