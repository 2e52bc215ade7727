/*
 * Holds four strings, idToken and nonce required and two nullable names, and converts them to and
 * from a kotlinx.serialization format. Companion.serializer hands out the single
 * $serializer.INSTANCE. Its static descriptor fixes the element names and indices that serialize,
 * deserialize and childSerializers all rely on. Decoding reads elements in whatever order the
 * decoder reports, records each one in a bit mask, and passes that mask to the mask constructor,
 * which throws when either required element is absent and nulls any name whose bit is clear.
 * Encoding always writes the two required strings and writes a name only when it is non-null or
 * the encoder asks for defaults.
 */
package com.jaltenex.misbah.core.network;

import java.util.Objects;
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
 * Request body with two required strings and two optional names. Each element's bit in mask is
 * 1 shifted left by its descriptor index.
 */
@Serializable
public final class AppleLoginBody {
    /**
     * Single Companion whose serializer() returns the shared $serializer.INSTANCE, so callers that
     * need a KSerializer for this class go through it.
     */
    public static final Companion Companion = new Companion();
    public final String idToken;
    public final String nonce;
    /**
     * givenName and familyName are null when their element was absent on decode, and also when it
     * was present with a null value; after construction the two cases cannot be told apart.
     */
    public final String givenName;
    public final String familyName;

    // mask holds one bit per decoded element; idToken and nonce are required
    public AppleLoginBody(String idToken, String nonce, String givenName, String familyName, int mask) {
        // 3 covers bits 0 and 1. A body with only idToken and givenName gives mask 5, and 5 &
        // 3 is 1, so construction fails.
        if (3 != (mask & 3)) {
            // throwMissingFieldException compares mask with the required pattern 3 and throws
            // MissingFieldException naming the absent elements from the descriptor, so no
            // half-filled object is built.
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.idToken = idToken;
        this.nonce = nonce;
        // A clear bit forces null even when an argument was passed. With mask 3 and a non-null
        // givenName, givenName is still null.
        if ((mask & 4) == 0) {
            this.givenName = null;
        } else {
            this.givenName = givenName;
        }
        if ((mask & 8) == 0) {
            this.familyName = null;
            return;
        }
        this.familyName = familyName;
    }

    @Override
    public final String toString() {
        return new StringBuilder("AppleLoginBody(idToken=").append(idToken).append(", nonce=").append(nonce).append(", givenName=")
                .append(givenName).append(", familyName=")
                .append(familyName).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with a null counting as 0.
        // With idToken "a" (97), nonce "b" (98) and no names: (97*31+98)*31 = 96255, and times 31
        // again is 2983905. The int arithmetic wraps on overflow.
        int result = (idToken.hashCode() * 31 + Objects.hashCode(nonce)) * 31;
        String givenName = this.givenName;
        int withGivenName = (result + (givenName == null ? 0 : givenName.hashCode())) * 31;
        String familyName = this.familyName;
        return withGivenName + (familyName != null ? familyName.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppleLoginBody)) {
            return false;
        }
        AppleLoginBody body = (AppleLoginBody) other;
        if (!Intrinsics.areEqual(idToken, body.idToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(nonce, body.nonce)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so two bodies that both lack givenName
        // still match on that field.
        if (!Intrinsics.areEqual(givenName, body.givenName)) {
            return false;
        }
        if (!Intrinsics.areEqual(familyName, body.familyName)) {
            return false;
        }
        return true;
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
            // The serial name is the fully qualified class name and the element count is 4; the
            // count must match the addElement calls below.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.network.AppleLoginBody", INSTANCE, 4);
            // Element order fixes the indices used in serialize, deserialize and childSerializers,
            // and the mask bits. Change them together.
            serialDesc.addElement("idToken", false);
            serialDesc.addElement("nonce", false);
            // The true flag marks the names optional in the descriptor, in line with the
            // constructor's required pattern of 3, which leaves bits 2 and 3 out.
            serialDesc.addElement("givenName", true);
            serialDesc.addElement("familyName", true);
            descriptor = serialDesc;
        }

        private $serializer() {}

        public final void serialize(Encoder encoder, AppleLoginBody value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder out = encoder.beginStructure(serialDesc);
            String idToken = value.idToken;
            String familyName = value.familyName;
            String givenName = value.givenName;
            out.encodeStringElement(serialDesc, 0, idToken);
            out.encodeStringElement(serialDesc, 1, value.nonce);
            // A null name is left out of the output unless the encoder's
            // shouldEncodeElementDefault returns true; a non-null name is always written.
            if (out.shouldEncodeElementDefault(serialDesc, 2) || givenName != null) {
                out.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, givenName);
            }
            if (out.shouldEncodeElementDefault(serialDesc, 3) || familyName != null) {
                out.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, familyName);
            }
            out.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AppleLoginBody) value);
        }

        @Override
        public final AppleLoginBody deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // mask starts at 0 and each decoded element ORs in its bit, so input with all four
            // elements gives 15 and input with only idToken and nonce gives 3.
            boolean reading = true;
            int mask = 0;
            String idToken = null;
            String nonce = null;
            String givenName = null;
            String familyName = null;

            while (reading) {
                // decodeElementIndex reports elements in input order, not descriptor order, and
                // returns -1 when the structure ends; the loop stops only on that value or an
                // exception.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        idToken = input.decodeStringElement(serialDesc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        nonce = input.decodeStringElement(serialDesc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // The current givenName is passed as the previous value; if the element
                        // repeats, the later decode replaces it and bit 4 stays set.
                        givenName = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, givenName);
                        mask |= 4;
                        break;
                    case 3:
                        familyName = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, familyName);
                        mask |= 8;
                        break;
                    default:
                        // Indices beyond 3 are rejected.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(serialDesc);
            // The constructor, not this loop, enforces that idToken and nonce arrived.
            return new AppleLoginBody(idToken, nonce, givenName, familyName, mask);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order must follow the descriptor indices: two plain strings, then nullable wrappers
            // for the two optional names because their values may be null.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
