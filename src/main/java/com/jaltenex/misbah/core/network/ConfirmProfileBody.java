/*
 * Carries a profile, a language string and a list of string categories as one body, and converts
 * it to and from kotlinx.serialization formats. The nested $serializer builds one shared
 * descriptor with three required elements and writes them in descriptor order. On reading it
 * gathers whichever keys the format presents into locals and records each one in a bit mask. The
 * mask-taking constructor then rejects the result unless all three bits are set, so a decoded
 * object has every field read from input. Companion.serializer() hands out the singleton
 * serializer, and the lazily built list serializer in $childSerializers is shared by reading,
 * writing and childSerializers().
 */
package com.jaltenex.misbah.core.network;

import java.util.Objects;
import kotlinx.serialization.Serializable;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.functions.Function0;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ConfirmProfileBody {
    public static final Companion Companion = new Companion();
    /**
     * Index 2 matches the categories element. Slots 0 and 1 stay null because their serializers
     * are plain singletons. PUBLICATION mode lets concurrent first callers each build a list
     * serializer but keeps just one value.
     */
    public static final Lazy[] $childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer>) () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE))};
    public final NameBody profile;
    public final String language;
    public final List categories;

    // Used by the serializer; each bit of mask marks a field that was read.
    public ConfirmProfileBody(int mask, NameBody profile, String language, List categories) {
        // Bits 1, 2 and 4 stand for profile, language and categories. For example, a mask of 5
        // means language never appeared: 5 & 7 is 5, and the missing-field error names it.
        if ((mask & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(mask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.profile = profile;
        this.language = language;
        this.categories = categories;
    }

    /**
     * Fills the fields directly with no mask check, for building a body in code before it is
     * serialized.
     */
    public ConfirmProfileBody(NameBody profile, String language, List categories) {
        this.profile = profile;
        this.language = language;
        this.categories = categories;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmProfileBody)) {
            return false;
        }
        ConfirmProfileBody confirmProfileBody = (ConfirmProfileBody) obj;
        return Intrinsics.areEqual(this.profile, confirmProfileBody.profile) && Intrinsics.areEqual(this.language, confirmProfileBody.language) && Intrinsics.areEqual(this.categories, confirmProfileBody.categories);
    }

    public int hashCode() {
        // profile and categories are dereferenced, so they must be non-null, while a null language
        // hashes as 0. With hashes 1, 2 and 3 for profile, language and categories, the result is
        // (1*31 + 2)*31 + 3 = 1026.
        return this.categories.hashCode() + (this.profile.hashCode() * 31 + Objects.hashCode(this.language)) * 31;
    }

    public String toString() {
        return "ConfirmProfileBody(profile=" + this.profile + ", language=" + this.language + ", categories=" + this.categories + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The names given here are the keys used on the wire, and their order fixes indices 0,
            // 1 and 2, which deserialize and serialize rely on. Passing false marks each element
            // required.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.network.ConfirmProfileBody", INSTANCE, 3);
            descriptorBuilder.addElement("profile", false);
            descriptorBuilder.addElement("language", false);
            descriptorBuilder.addElement("categories", false);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The array order must match the descriptor's element indices: profile, language,
            // categories.
            return new KSerializer[]{NameBody.$serializer.INSTANCE, stringSerializer, (KSerializer) ConfirmProfileBody.$childSerializers[2].getValue()};
        }

        @Override
        public ConfirmProfileBody deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = ConfirmProfileBody.$childSerializers;
            NameBody nameBody = null;
            String language = null;
            List list = null;
            boolean reading = true;
            int mask = 0;
            // decodeElementIndex returns -1 once the structure is exhausted, and any other index
            // outside 0..2 throws UnknownFieldException. The previous value is passed back in, so
            // a repeated element is decoded together with what was already read.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    nameBody = (NameBody) input.decodeSerializableElement(serialDescriptor, 0, NameBody.$serializer.INSTANCE, nameBody);
                    mask |= 1;
                } else if (index == 1) {
                    language = input.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index != 2) {
                    throw new UnknownFieldException(index);
                } else {
                    list = (List) input.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), list);
                    mask |= 4;
                }
            }
            input.endStructure(serialDescriptor);
            // Elements that never appeared are still null here and are caught by the mask check in
            // the constructor.
            return new ConfirmProfileBody(mask, nameBody, language, list);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, ConfirmProfileBody confirmProfileBody) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = ConfirmProfileBody.$childSerializers;
            // All three elements are required, so each is written every time with no default
            // check.
            output.encodeSerializableElement(serialDescriptor, 0, NameBody.$serializer.INSTANCE, confirmProfileBody.profile);
            output.encodeStringElement(serialDescriptor, 1, confirmProfileBody.language);
            output.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), confirmProfileBody.categories);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (ConfirmProfileBody) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
