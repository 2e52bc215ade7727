package com.jaltenex.misbah.core.model;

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
 * Model with a required id and name and an optional direction. It is stored under the keys "_id",
 * "name" and "direction", so the field names differ from the keys.
 */
@Serializable
public final class Language {

    public static final Companion Companion = new Companion();
    public final String languageName;
    public final String languageId;
    public final String languageDirection;

    /**
     * Compares the same three fields that hashCode uses, so equal languages hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Language)) {
            return false;
        }
        Language language = (Language) obj;
        if (!Intrinsics.areEqual(this.languageId, language.languageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languageName, language.languageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languageDirection, language.languageDirection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // languageId is dereferenced directly, so hashing needs a non-null id. A null direction
        // adds 0.
        int result = (this.languageId.hashCode() * 31 + Objects.hashCode(this.languageName)) * 31;
        String languageDirection = this.languageDirection;
        return result + (languageDirection == null ? 0 : languageDirection.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Language(id=").append(this.languageId).append(", name=").append(this.languageName).append(", direction=");
        return sb.append(this.languageDirection).append(")").toString();
    }

    // Used by the serializer: bit n of mask is set when element n was read; id and name are required.
    public Language(String languageId, String languageName, String languageDirection, int mask) {
        // Mask 3 covers bits 0 and 1, the id and the name. For example, mask=7 or mask=3 passes,
        // but mask=5 (no name) gives 5&3=1 and is reported as missing.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            // Ending this path with a throw means the final fields never need assigning on it.
            throw null;
        }
        this.languageId = languageId;
        this.languageName = languageName;
        // With bit 2 clear, direction is null whatever the argument holds. An explicit null in the input
        // sets the bit and still yields null.
        if ((mask & 4) == 0) {
            this.languageDirection = null;
        } else {
            this.languageDirection = languageDirection;
        }
    }

    /**
     * Direction is always null here. Only the serializer path can set it.
     */
    public Language(String languageId, String languageName) {
        this.languageId = languageId;
        this.languageName = languageName;
        this.languageDirection = null;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of elements fixes their indices. Those indices are used in
            // childSerializers, deserialize, serialize and the mask bits, so all of them must
            // change together.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.model.Language", INSTANCE, 3);
            desc.addElement("_id", false);
            desc.addElement("name", false);
            // Only direction is optional, which is why bit 2 lies outside the required mask 3.
            desc.addElement("direction", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringCodec = StringSerializer.INSTANCE;
            // Array order must match the descriptor indices. Only index 2 goes through
            // BuiltinSerializersKt.getNullable, matching the nullable direction.
            return new KSerializer[]{stringCodec, stringCodec, BuiltinSerializersKt.getNullable(stringCodec)};
        }

        @Override
        public final Language deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder reader = decoder.beginStructure(descriptor);
            boolean reading = true;
            int mask = 0;
            String id = null;
            String name = null;
            String direction = null;
            // Elements arrive in any order until decodeElementIndex returns -1. A repeated element
            // overwrites the earlier value, and its bit is already set.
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
                        name = reader.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        direction = (String) reader.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, direction);
                        mask |= 4;
                        break;
                    default:
                        // Any index outside 0..2 ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            reader.endStructure(descriptor);
            // The mask decides whether the required check passes and whether direction is
            // kept.
            return new Language(id, name, direction, mask);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Language language) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder writer = encoder.beginStructure(descriptor);
            String id = language.languageId;
            String direction = language.languageDirection;
            writer.encodeStringElement(descriptor, 0, id);
            writer.encodeStringElement(descriptor, 1, language.languageName);
            // The optional direction is written only when set, unless defaults are to be written.
            if (writer.shouldEncodeElementDefault(descriptor, 2) || direction != null) {
                writer.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, direction);
            }
            writer.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface. A value that is not a Language fails the cast with
            // ClassCastException.
            serialize(encoder, (Language) value);
        }
    }

    public static final class Companion {
        public final KSerializer<Language> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
