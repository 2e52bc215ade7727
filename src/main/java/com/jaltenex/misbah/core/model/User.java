/*
 * Models a user record with a required id and optional email, profile, role and current book, and
 * converts it to and from a kotlinx.serialization format. deserialize reads elements by index into
 * locals, sets one mask bit per element seen, and hands both to the mask constructor. That
 * constructor fills each unseen optional field with its default: null, or a fresh UserProfile for
 * profile. serialize skips an optional element that equals its default unless the format asks for
 * defaults, so written output reads back equal. withCurrentBook builds a changed copy, since all
 * fields are final.
 */
package com.jaltenex.misbah.core.model;

import java.util.ArrayList;
import kotlinx.serialization.Serializable;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class User {
	public User(int mask, String id, String email, UserProfile profile, String role, SacredText currentBook) {
		// Bit 1 (id) must be set or this throws; bits 2, 4, 8 and 16 choose read values for email,
		// profile, role and currentBook. Example: mask = 19 keeps id, email and currentBook, gives
		// profile a new UserProfile() and role null, while mask = 4 throws.
		if (1 != (mask & 1)) {
			PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.id = id;
		if ((mask & 2) == 0) {
			this.email = null;
		} else {
			this.email = email;
		}
		if ((mask & 4) == 0) {
			// A missing profile is never null here: it gets a newly built UserProfile, the same
			// value serialize compares against when deciding to skip it.
			this.profile = new UserProfile();
		} else {
			this.profile = profile;
		}
		if ((mask & 8) == 0) {
			this.role = null;
		} else {
			this.role = role;
		}
		if ((mask & 16) == 0) {
			this.currentBook = null;
		} else {
			this.currentBook = currentBook;
		}
	}

	@NotNull
	public final static Companion Companion = new Companion();
	@NotNull
	public final String id;
	@Nullable
	public final String email;
	@NotNull
	public final UserProfile profile;
	@Nullable
	public final String role;
	@Nullable
	public final SacredText currentBook;

	/**
	 * Compares all five fields in declaration order with null-aware equality; profile and
	 * currentBook are compared through their own equals.
	 */
	public final boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof User)) {
			return false;
		} else {
			User that = (User) other;
			if (!Intrinsics.areEqual(this.id, that.id)) {
				return false;
			} else if (!Intrinsics.areEqual(this.email, that.email)) {
				return false;
			} else if (!Intrinsics.areEqual(this.profile, that.profile)) {
				return false;
			} else if (!Intrinsics.areEqual(this.role, that.role)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.currentBook, that.currentBook);
			}
		}
	}

	/**
	 * Folds the fields as ((((id*31 + email)*31 + profile)*31 + role)*31 + currentBook), with 0
	 * for each null optional; int overflow just wraps around. The fields match those used by
	 * equals, so equal users hash alike.
	 */
	public final int hashCode() {
		int result = this.id.hashCode();
		int shifted = result * 31;
		String email = this.email;
		result = shifted + (email != null ? email.hashCode() : 0);
		result = result * 31 + this.profile.hashCode();
		shifted = result * 31;
		String role = this.role;
		result = shifted + (role != null ? role.hashCode() : 0);
		shifted = result * 31;
		SacredText currentBook = this.currentBook;
		result = shifted + (currentBook != null ? currentBook.hashCode() : 0);
		return result;
	}

	@NotNull
	public final String toString() {
		// Every field is printed; profile and currentBook go through their own toString, and null
		// values print as "null".
		StringBuilder builder = new StringBuilder("User(id=").append(this.id).append(", email=").append(this.email).append(", profile=");
		builder.append(this.profile).append(", role=").append(this.role).append(", currentBook=")
				.append(this.currentBook).append(")");
		return builder.toString();
	}

	@NotNull
	public static User withCurrentBook(@Nullable SacredText currentBook, @NotNull User user) {
		// Returns a new User with only currentBook replaced and leaves the given user unchanged;
		// the copy shares the same profile instance rather than a copy of it. Passing null clears
		// the book.
		return new User(user.id, user.email, user.profile, user.role, currentBook);
	}

	/**
	 * Direct constructor with no mask: every value, including a null email, role or currentBook,
	 * is stored as given.
	 */
	public User(@NotNull String id, @Nullable String email, @NotNull UserProfile profile, @Nullable String role, @Nullable SacredText currentBook) {
		this.id = id;
		this.email = email;
		this.profile = profile;
		this.role = role;
		this.currentBook = currentBook;
	}

	@Deprecated
	public static final class $serializer implements GeneratedSerializer {
		public static final int $stable = 0;
		@NotNull
		public static final $serializer INSTANCE = new $serializer();
		@NotNull
		private static final SerialDescriptor descriptor;

		public KSerializer[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		static {
			PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.model.User", INSTANCE, 5);
			generatedDescriptor.addElement("_id", false);
			// "_id" also accepts the alternative key "id"
			JsonNamesAnnotation jsonNames = new JsonNamesAnnotation(new String[]{"id"});
			// Pushed right after addElement("_id"), so the extra key attaches to that element.
			generatedDescriptor.pushAnnotation(jsonNames);
			// These four elements are optional. Their order sets indices 1 to 4 and the mask bits
			// 2, 4, 8 and 16.
			generatedDescriptor.addElement("email", true);
			generatedDescriptor.addElement("profile", true);
			generatedDescriptor.addElement("role", true);
			generatedDescriptor.addElement("currentBook", true);
			descriptor = generatedDescriptor;
		}

		private $serializer() {
		}

		/**
		 * Per-index serializers in descriptor order; profile, at index 2, is the only optional
		 * element without a nullable wrapper.
		 */
		public KSerializer[] childSerializers() {
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			return new KSerializer[]{stringSerializer,
					BuiltinSerializersKt.getNullable(stringSerializer),
					UserProfileSerializer.INSTANCE,
					BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(SacredTextSerializer.INSTANCE)};
		}

		public User deserialize(Decoder decoder) {
			CompositeDecoder input = decoder.beginStructure(descriptor);
			boolean reading = true;
			int mask = 0;
			String id = null;
			String email = null;
			UserProfile profile = null;
			String role = null;
			SacredText currentBook = null;
			while (reading) {
				int index = input.decodeElementIndex(descriptor);
				switch (index) {
					case 0:
						id = input.decodeStringElement(descriptor, 0);
						mask |= 1;
						break;
					case 1:
						// Each optional element passes its current value as the previous one; a
						// repeated index is read again and its bit stays set.
						email = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, email);
						mask |= 2;
						break;
					case 2:
						// profile uses the non-nullable read, unlike the other optional elements.
						profile = (UserProfile) input.decodeSerializableElement(descriptor, 2, UserProfileSerializer.INSTANCE, profile);
						mask |= 4;
						break;
					case 3:
						role = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, role);
						mask |= 8;
						break;
					case 4:
						currentBook = (SacredText) input.decodeNullableSerializableElement(descriptor, 4, SacredTextSerializer.INSTANCE, currentBook);
						mask |= 16;
						break;
					case -1:
						reading = false;
						break;
					default:
						// Only indices 0 to 4 and the end marker -1 are accepted.
						throw new UnknownFieldException(index);
				}
			}
			input.endStructure(descriptor);
			// A missing _id is reported here, by the mask constructor, after endStructure has run.
			return new User(mask, id, email, profile, role, currentBook);
		}

		@NotNull
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public void serialize(Encoder encoder, User value) {
			SerialDescriptor serialDesc = descriptor;
			CompositeEncoder output = encoder.beginStructure(serialDesc);
			output.encodeStringElement(serialDesc, 0, value.id);
			if (output.shouldEncodeElementDefault(serialDesc, 1) || value.email != null) {
				output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.email);
			}
			// A new UserProfile is built on each call only to compare against; a profile equal to
			// it is omitted, and a later read without index 2 recreates that same default.
			if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(value.profile, new UserProfile())) {
				output.encodeSerializableElement(serialDesc, 2, UserProfileSerializer.INSTANCE, value.profile);
			}
			if (output.shouldEncodeElementDefault(serialDesc, 3) || value.role != null) {
				output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.role);
			}
			if (output.shouldEncodeElementDefault(serialDesc, 4) || value.currentBook != null) {
				output.encodeNullableSerializableElement(serialDesc, 4, SacredTextSerializer.INSTANCE, value.currentBook);
			}
			output.endStructure(serialDesc);
		}

		public void serialize(Encoder encoder, Object value) {
			// Untyped bridge that casts to User before delegating, throwing ClassCastException for
			// any other type.
			serialize(encoder, (User) value);
		}
	}

	public static final class Companion {
		@NotNull
		public final KSerializer<User> serializer() {
			return $serializer.INSTANCE;
		}
	}
}
