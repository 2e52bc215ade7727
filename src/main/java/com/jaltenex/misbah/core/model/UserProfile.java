/*
 * Holds a user's public profile and derives a display name and a picture path from it. All six
 * elements are optional and nullable. The five strings go through the private get(index) and
 * NAMES, while the image always goes through ProfileImageSerializer. NAMES, get and the descriptor
 * must keep the same order, since index i means the same field in each.
 */
package com.jaltenex.misbah.core.model;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A user's public profile {firstName, lastName, username, about, headline, image}, all optional.
 * The image is read by ProfileImageSerializer, so a plain URL string is accepted too.
 */
public final class UserProfile {
    public static final Companion Companion = new Companion();
    /**
     * Element names 0 to 4 in descriptor order; the image is added after them as element 5.
     */
    private static final String[] NAMES = {"firstName", "lastName", "username", "about", "headline"};
    public final String firstName;
    public final String lastName;
    public final String username;
    public final String about;
    public final String headline;
    public final ProfileImage image;

    public UserProfile(String firstName, String lastName, String username, String about, String headline, ProfileImage image) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.username = username;
        this.about = about;
        this.headline = headline;
        this.image = image;
    }

    public UserProfile() {
        // With every field null, getDisplayName returns the empty string and getImageUrl returns
        // null.
        this(null, null, null, null, null, null);
    }

    /** "first last" without the missing parts, else the username. */
    public final String getDisplayName() {
        // Missing parts become empty before trimming. Example: firstName "Sam" and lastName null
        // give "Sam " and then "Sam"; both null give " " and then "".
        String name = ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
        // A blank name falls back to the username. If the username is also null, the empty string
        // is returned, never null.
        return StringsKt.isBlank(name) && username != null ? username : name;
    }

    /** The small image's path, else the large one's, else null. */
    public final String getImageUrl() {
        if (image == null) return null;
        // A small image with a null path returns null without trying the large one.
        if (image.small != null) return image.small.path;
        return image.large == null ? null : image.large.path;
    }

    private String get(int index) {
        // Index 4, and any index above it, returns headline.
        return index == 0 ? firstName : index == 1 ? lastName : index == 2 ? username : index == 3 ? about : headline;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserProfile)) return false;
        UserProfile profile = (UserProfile) other;
        for (int i = 0; i < 5; i++) {
            if (!Intrinsics.areEqual(get(i), profile.get(i))) return false;
        }
        // The five strings are compared through get, then the image last.
        return Intrinsics.areEqual(image, profile.image);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(firstName, lastName, username, about, headline, image);
    }

    @Override
    public final String toString() {
        return "UserProfile(firstName=" + firstName + ", lastName=" + lastName + ", username=" + username + ", about=" + about + ", headline=" + headline + ", image=" + image + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.model.UserProfile", INSTANCE, 6);
            for (String name : NAMES) serialDesc.addElement(name, true);
            serialDesc.addElement("image", true);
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
            // The image's serializer is used as given, without the getNullable wrapper the five
            // strings get.
            return new KSerializer[]{string, string, string, string, string, ProfileImageSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final UserProfile deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String[] values = new String[5];
            ProfileImage image = null;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) break;
                if (index < 5) {
                    // The strings are read with the nullable element call, so an explicit null is
                    // kept as null.
                    values[index] = (String) input.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, values[index]);
                } else if (index == 5) {
                    image = (ProfileImage) input.decodeNullableSerializableElement(descriptor, 5, ProfileImageSerializer.INSTANCE, image);
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Keys that never appear stay null; an unknown index has already thrown above.
            return new UserProfile(values[0], values[1], values[2], values[3], values[4], image);
        }

        public final void serialize(Encoder encoder, UserProfile value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            for (int i = 0; i < 5; i++) {
                // Null strings are skipped unless the format asks for defaults, so a
                // default-configured encoder writes only the fields that are present.
                if (output.shouldEncodeElementDefault(descriptor, i) || value.get(i) != null) {
                    output.encodeNullableSerializableElement(descriptor, i, StringSerializer.INSTANCE, value.get(i));
                }
            }
            // The image follows the same rule through its own serializer.
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.image != null) {
                output.encodeNullableSerializableElement(descriptor, 5, ProfileImageSerializer.INSTANCE, value.image);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UserProfile) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
