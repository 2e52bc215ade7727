/*
 * Wraps an AuthTokens object, a User and an optional nextPage string, and converts them to and
 * from a kotlinx.serialization format. The nested $serializer builds one static descriptor, hands
 * auth to AuthTokens.$serializer and user to User.$serializer, and treats nextPage as a nullable
 * string. Decoding collects one bit per element and passes the mask to the constructor. The
 * constructor throws unless auth and user both arrived and keeps nextPage only when its bit is
 * set. Value equality and hashing cover all three fields.
 */
package com.jaltenex.misbah.core.network;

import com.jaltenex.misbah.core.model.User;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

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

/**
 * Response holding tokens, a user and an optional nextPage. Descriptor order is auth, user,
 * nextPage, which differs from the field declaration order. The mask bits follow the
 * descriptor.
 */
@Serializable
public final class AuthResponse {
    public final AuthTokens auth;
    /**
     * nextPage is null when the element was absent or was decoded as null.
     */
    public final String nextPage;
    public final User user;
    public static final Companion Companion = new Companion();

    // mask holds one bit per decoded element; auth and user are required
    public AuthResponse(int mask, AuthTokens auth, User user, String nextPage) {
        // Bits 0 and 1 are auth and user. A response carrying only nextPage has mask 4, and 4
        // & 3 is 0, so it fails.
        if (3 != (mask & 3)) {
            // Throws MissingFieldException built from mask, the required pattern 3 and the
            // descriptor's element names; the call never returns.
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.auth = auth;
        this.user = user;
        // Bit 2 set means nextPage appeared in the input, so its decoded value is kept, even when
        // that value is null.
        if ((mask & 4) == 0) {
            this.nextPage = null;
        } else {
            this.nextPage = nextPage;
        }

    }

    @Override
    public final String toString() {
        return new StringBuilder("AuthResponse(auth=").append(auth).append(", user=").append(user).append(", nextPage=").append(nextPage).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Uses AuthTokens.hashCode and User.hashCode, then folds in nextPage with 31 as multiplier
        // and 0 for null; with nextPage absent the result is (auth*31 + user)*31.
        return (this.auth.hashCode() * 31 + this.user.hashCode()) * 31 + (this.nextPage == null ? 0 : this.nextPage.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AuthResponse)) {
            return false;
        } else {
            AuthResponse response = (AuthResponse) other;
            if (!Intrinsics.areEqual(this.auth, response.auth)) {
                return false;
            } else if (!Intrinsics.areEqual(this.user, response.user)) {
                return false;
            } else {
                // The last comparison uses Intrinsics.areEqual, so two responses that both lack
                // nextPage are equal when auth and user match.
                return Intrinsics.areEqual(this.nextPage, response.nextPage);
            }
        }
    }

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
            // The count 3 must match the three addElement calls; only nextPage is marked optional.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.network.AuthResponse", INSTANCE, 3);
            serialDesc.addElement("auth", false);
            serialDesc.addElement("user", false);
            serialDesc.addElement("nextPage", true);
            descriptor = serialDesc;
        }

        private $serializer() {}

        public final void serialize(Encoder encoder, AuthResponse value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder out = encoder.beginStructure(serialDesc);
            // auth is written by AuthTokens.$serializer, which opens its own structure with two
            // string elements; user is written by User.$serializer.
            AuthTokens.$serializer tokensSerializer = AuthTokens.$serializer.INSTANCE;
            AuthTokens auth = value.auth;
            String nextPage = value.nextPage;
            out.encodeSerializableElement(serialDesc, 0, tokensSerializer, auth);
            out.encodeSerializableElement(serialDesc, 1, User.$serializer.INSTANCE, value.user);
            // A null nextPage is omitted unless shouldEncodeElementDefault(2) is true, so a round
            // trip of a null nextPage decodes with mask 3 and gives nextPage null again.
            if (out.shouldEncodeElementDefault(serialDesc, 2) || nextPage != null) {
                out.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, nextPage);
            }
            out.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AuthResponse) value);
        }

        @Override
        public final AuthResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean reading = true;
            // mask collects 1, 2 and 4 for auth, user and nextPage; a full response gives 7.
            int mask = 0;
            AuthTokens auth = null;
            User user = null;
            String nextPage = null;

            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // auth is decoded by AuthTokens.$serializer, whose own mask check throws
                        // if either token is missing, before this loop continues.
                        auth = (AuthTokens) input.decodeSerializableElement(serialDesc, 0, AuthTokens.$serializer.INSTANCE, auth);
                        mask |= 1;
                        break;
                    case 1:
                        user = (User) input.decodeSerializableElement(serialDesc, 1, User.$serializer.INSTANCE, user);
                        mask |= 2;
                        break;
                    case 2:
                        nextPage = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, nextPage);
                        mask |= 4;
                        break;
                    default:
                        // Any index outside 0..2 is rejected.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(serialDesc);
            // Argument order here is mask, auth, user, nextPage. It matches the constructor,
            // not the field order.
            return new AuthResponse(mask, auth, user, nextPage);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Only nextPage is wrapped as nullable; the array order matches descriptor indices 0
            // to 2.
            KSerializer nextPageSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return new KSerializer[]{AuthTokens.$serializer.INSTANCE, User.$serializer.INSTANCE, nextPageSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
