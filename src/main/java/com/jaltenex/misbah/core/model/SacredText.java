/*
 * Models a text record that kotlinx.serialization reads and writes as a structure of 19 elements,
 * along with equality, hashing, a string form and two helpers that build the name shown to users.
 * The nested $serializer writes each element in descriptor index order. On reading, it records in
 * a bitmask which elements appeared, and the mask constructor then fills defaults for absent
 * elements and rejects input that lacks _id. The nested TemplateRef follows the same pattern with
 * two elements, of which name is required. displayName and localizedName derive their text from
 * parentName, template, name and persianName, and they read the global LocaleFormatter.language on
 * every call.
 */
package com.jaltenex.misbah.core.model;

import java.util.Objects;
import kotlinx.serialization.Serializable;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppLanguage;
import unnamed.LocaleFormatter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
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
 * All fields are final, so a change such as a new follow state needs a new instance, which
 * withIsFollowing builds from an existing one.
 */
@Serializable
public final class SacredText {
    public static final Companion Companion = new Companion();
    public final String arabicName;
    /**
     * Element 5, written and read through the lazily built list-of-Author serializer in slot 5 of
     * $childSerializers; null when the element is absent.
     */
    public final List authors;
    public final String description;
    public final String image;
    public final Boolean isAdmin;
    public final Boolean isFollowing;
    public final Boolean isLive;
    public final String kind;
    /**
     * Element 6, converted through LanguageListSerializer rather than a serializer of
     * LanguageField itself.
     */
    public final LanguageField language;
    public final LiveInfo live;
    /**
     * Element 1; becomes "" rather than null when the input has no name element, and localizedName
     * falls back to it.
     */
    public final String name;
    public final Integer number;
    /**
     * Element 2; displayName treats null, the empty string and the literal string "null" alike as
     * no parent.
     */
    public final String parentName;
    public final String persianDescription;
    /**
     * Element 17; localizedName returns it in place of name only while the app language is
     * Persian.
     */
    public final String persianName;
    public final String status;
    public final String templateId;
    /**
     * Element 0, carried under the key _id and the only element the descriptor marks as required.
     */
    public final String textId;
    /**
     * Element 13; displayName uses its refName as a prefix or as a fallback name when there is no
     * parent name.
     */
    public final TemplateRef template;

    /**
     * Converts between SacredText and any kotlinx format through one descriptor. Element indices 0
     * to 18 tie the descriptor, childSerializers, serialize, deserialize and the mask constructor
     * together, so a new field has to take the same index in all five places.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Static initializers run in text order, so INSTANCE is already set when the static block
         * below passes it to the descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The count 19 must equal the number of addElement calls that follow. The element
            // names are the keys in the serialized form, so textId travels as _id.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.model.SacredText", INSTANCE, 19);
            // false makes _id required; each element after it is flagged optional and gets a
            // default in the mask constructor when it is absent.
            pluginGeneratedSerialDescriptor.addElement("_id", false);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("parentName", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("image", true);
            pluginGeneratedSerialDescriptor.addElement("authors", true);
            pluginGeneratedSerialDescriptor.addElement("language", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("isAdmin", true);
            pluginGeneratedSerialDescriptor.addElement("isLive", true);
            pluginGeneratedSerialDescriptor.addElement("isFollowing", true);
            pluginGeneratedSerialDescriptor.addElement("live", true);
            pluginGeneratedSerialDescriptor.addElement("templateId", true);
            pluginGeneratedSerialDescriptor.addElement("template", true);
            pluginGeneratedSerialDescriptor.addElement("kind", true);
            pluginGeneratedSerialDescriptor.addElement("arabicName", true);
            pluginGeneratedSerialDescriptor.addElement("number", true);
            pluginGeneratedSerialDescriptor.addElement("persianName", true);
            pluginGeneratedSerialDescriptor.addElement("persianDescription", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Returns one serializer per element in descriptor index order, and formats rely on that
         * order, so positions must line up with the addElement calls. Elements 0 and 1 are plain
         * strings and are not nullable, while elements 2 to 18 are wrapped with getNullable.
         */
        @Override
        public final KSerializer[] childSerializers() {
            // Only slot 5 of this array holds a Lazy. getValue builds the Author list serializer
            // on first use, and the other slots are null and must not be read.
            Lazy[] lazySerializers = SacredText.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer kSerializerNullable = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer kSerializerNullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer kSerializerNullable3 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer kSerializerNullable4 = BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[5].getValue());
            // Element 6 goes through LanguageListSerializer, which produces the LanguageField
            // stored in language.
            KSerializer kSerializerNullable5 = BuiltinSerializersKt.getNullable(LanguageListSerializer.INSTANCE);
            KSerializer kSerializerNullable6 = BuiltinSerializersKt.getNullable(stringSerializer);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, kSerializerNullable, kSerializerNullable2, kSerializerNullable3, kSerializerNullable4, kSerializerNullable5, kSerializerNullable6, BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(LiveInfo.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(TemplateRef.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * SacredText has no type parameters, so the array is empty.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Writes _id with no condition, then each other element only when it differs from its
         * default ("" for name, null for the rest) or when shouldEncodeElementDefault asks for
         * defaults. For example, with default settings an object whose name is "" and whose image
         * is null produces neither a name key nor an image key.
         */
        public final void serialize(Encoder encoder, SacredText value) {
            SerialDescriptor serialDescriptor = descriptor;
            // Every element write has to sit between beginStructure and the endStructure call at
            // the end of this method.
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = SacredText.$childSerializers;
            // No condition guards element 0 because it is the only required element, and the
            // reader rejects input without it.
            output.encodeStringElement(serialDescriptor, 0, value.textId);
            // name is compared with "" because that is the value the mask constructor assigns when
            // name is absent. Leaving it out on output and defaulting it on input therefore
            // rebuild an equal object.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.name, "")) {
                output.encodeStringElement(serialDescriptor, 1, value.name);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.parentName != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.parentName);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.description != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.description);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.image != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.image);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.authors != null) {
                // The list serializer comes from slot 5 of the lazy array, so every call reuses
                // the same instance once it is built.
                output.encodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), value.authors);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.language != null) {
                // language is written through the same LanguageListSerializer that
                // childSerializers reports for element 6.
                output.encodeNullableSerializableElement(serialDescriptor, 6, LanguageListSerializer.INSTANCE, value.language);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || value.status != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.status);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || value.isAdmin != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, value.isAdmin);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 9) || value.isLive != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, value.isLive);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 10) || value.isFollowing != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, value.isFollowing);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 11) || value.live != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 11, LiveInfo.$serializer.INSTANCE, value.live);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 12) || value.templateId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, value.templateId);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 13) || value.template != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 13, TemplateRef.$serializer.INSTANCE, value.template);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 14) || value.kind != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, value.kind);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 15) || value.arabicName != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, value.arabicName);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 16) || value.number != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 16, IntSerializer.INSTANCE, value.number);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 17) || value.persianName != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, value.persianName);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 18) || value.persianDescription != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, value.persianDescription);
            }
            output.endStructure(serialDescriptor);
        }

        /**
         * Bridge for the untyped interface method; a value that is not a SacredText makes the cast
         * throw ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SacredText) value);
        }

        /**
         * Starts every local at null and mask at 0, then handles element indices in whatever order
         * the decoder reports them. The collected values and the mask go to the mask constructor,
         * which checks for _id and fills defaults for elements never seen.
         */
        @Override
        public final SacredText deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = SacredText.$childSerializers;
            String textId = null;
            String name = null;
            String parentName = null;
            String description = null;
            String image = null;
            List authors = null;
            LanguageField language = null;
            String status = null;
            Boolean isAdmin = null;
            Boolean isLive = null;
            Boolean isFollowing = null;
            LiveInfo live = null;
            String templateId = null;
            TemplateRef template = null;
            String kind = null;
            String arabicName = null;
            Integer number = null;
            String persianName = null;
            String persianDescription = null;
            boolean reading = true;
            // One bit per descriptor index, so at most the low 19 bits are ever set.
            int mask = 0;
            while (reading) {
                // An index of -1 ends the structure. Any other value outside 0 to 18 is passed to
                // UnknownFieldException, and no object is returned.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // decodeStringElement yields a non-null string, so elements 0 and 1 never
                        // carry a decoded null.
                        textId = input.decodeStringElement(serialDescriptor, 0);
                        // Each index k sets bit 1 << k in mask, e.g. index 4 sets 16 and index 18
                        // sets 262144. The constructor reads these bits to tell an absent element
                        // from one decoded as null.
                        mask |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // The current local is passed in as the previous value, so if an element
                        // appears twice the decoder receives the earlier result while reading the
                        // later one.
                        parentName = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, parentName);
                        mask |= 4;
                        break;
                    case 3:
                        description = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, description);
                        mask |= 8;
                        break;
                    case 4:
                        image = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, image);
                        mask |= 16;
                        break;
                    case 5:
                        // Slot 5 of the lazy array supplies the list serializer here, the same one
                        // serialize uses.
                        authors = (List) input.decodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), authors);
                        mask |= 32;
                        break;
                    case 6:
                        // The result is cast to LanguageField, which is the type
                        // LanguageListSerializer produces for element 6.
                        language = (LanguageField) input.decodeNullableSerializableElement(serialDescriptor, 6, LanguageListSerializer.INSTANCE, language);
                        mask |= 64;
                        break;
                    case 7:
                        status = (String) input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, status);
                        mask |= 128;
                        break;
                    case 8:
                        isAdmin = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, isAdmin);
                        mask |= 256;
                        break;
                    case 9:
                        isLive = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, isLive);
                        mask |= 512;
                        break;
                    case 10:
                        isFollowing = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, isFollowing);
                        mask |= 1024;
                        break;
                    case 11:
                        live = (LiveInfo) input.decodeNullableSerializableElement(serialDescriptor, 11, LiveInfo.$serializer.INSTANCE, live);
                        mask |= 2048;
                        break;
                    case 12:
                        templateId = (String) input.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, templateId);
                        mask |= 4096;
                        break;
                    case 13:
                        template = (TemplateRef) input.decodeNullableSerializableElement(serialDescriptor, 13, TemplateRef.$serializer.INSTANCE, template);
                        mask |= 8192;
                        break;
                    case 14:
                        kind = (String) input.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, kind);
                        mask |= 16384;
                        break;
                    case 15:
                        arabicName = (String) input.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, arabicName);
                        mask |= 32768;
                        break;
                    case 16:
                        number = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 16, IntSerializer.INSTANCE, number);
                        mask |= 65536;
                        break;
                    case 17:
                        persianName = (String) input.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, persianName);
                        mask |= 131072;
                        break;
                    case 18:
                        persianDescription = (String) input.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, persianDescription);
                        mask |= 262144;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs before the object is built, so the decoder finishes the structure
            // even when the constructor then throws for a missing _id.
            input.endStructure(serialDescriptor);
            // The arguments follow descriptor index order, and they must match the mask
            // constructor's parameter order exactly.
            return new SacredText(mask, textId, name, parentName, description, image, authors, language, status, isAdmin, isLive, isFollowing, live, templateId, template, kind, arabicName, number, persianName, persianDescription);
        }
    }

    // Only the authors element has a child serializer, created lazily.
    public static final Lazy[] $childSerializers = {null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer>) () -> BuiltinSerializersKt.ListSerializer(Author.Companion.serializer())), null, null, null, null, null, null, null, null, null, null, null, null, null};

    // Used by the generated serializer; each bit of mask marks a field present in the input.
    public SacredText(int mask, String textId, String name, String parentName, String description, String image, List authors, LanguageField language, String status, Boolean isAdmin, Boolean isLive, Boolean isFollowing, LiveInfo live, String templateId, TemplateRef template, String kind, String arabicName, Integer number, String persianName, String persianDescription) {
        // Bit 0 is set only when _id was decoded. Without it, throwMissingFieldException raises
        // MissingFieldException built from the mask and the descriptor, so the throw after it is
        // not reached. For example, input holding only name gives mask 2 and fails here.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.textId = textId;
        // An absent name becomes "", while a decoded name keeps its value.
        if ((mask & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        // From here on, each absent optional element becomes null, so an element left out and an
        // element given as explicit null produce the same field value.
        if ((mask & 4) == 0) {
            this.parentName = null;
        } else {
            this.parentName = parentName;
        }
        if ((mask & 8) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((mask & 16) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
        if ((mask & 32) == 0) {
            this.authors = null;
        } else {
            this.authors = authors;
        }
        if ((mask & 64) == 0) {
            this.language = null;
        } else {
            this.language = language;
        }
        if ((mask & 128) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((mask & 256) == 0) {
            this.isAdmin = null;
        } else {
            this.isAdmin = isAdmin;
        }
        if ((mask & 512) == 0) {
            this.isLive = null;
        } else {
            this.isLive = isLive;
        }
        if ((mask & 1024) == 0) {
            this.isFollowing = null;
        } else {
            this.isFollowing = isFollowing;
        }
        if ((mask & 2048) == 0) {
            this.live = null;
        } else {
            this.live = live;
        }
        if ((mask & 4096) == 0) {
            this.templateId = null;
        } else {
            this.templateId = templateId;
        }
        if ((mask & 8192) == 0) {
            this.template = null;
        } else {
            this.template = template;
        }
        if ((mask & 16384) == 0) {
            this.kind = null;
        } else {
            this.kind = kind;
        }
        if ((32768 & mask) == 0) {
            this.arabicName = null;
        } else {
            this.arabicName = arabicName;
        }
        if ((65536 & mask) == 0) {
            this.number = null;
        } else {
            this.number = number;
        }
        if ((131072 & mask) == 0) {
            this.persianName = null;
        } else {
            this.persianName = persianName;
        }
        if ((mask & 262144) == 0) {
            this.persianDescription = null;
        } else {
            this.persianDescription = persianDescription;
        }
    }

    /**
     * Assigns every argument as given, with no defaults and no checks. A caller who wants the same
     * result as decoding input without a name must pass "" itself.
     */
    public SacredText(String textId, String name, String parentName, String description, String image, List authors, LanguageField language, String status, Boolean isAdmin, Boolean isLive, Boolean isFollowing, LiveInfo live, String templateId, TemplateRef template, String kind, String arabicName, Integer number, String persianName, String persianDescription) {
        this.textId = textId;
        this.name = name;
        this.parentName = parentName;
        this.description = description;
        this.image = image;
        this.authors = authors;
        this.language = language;
        this.status = status;
        this.isAdmin = isAdmin;
        this.isLive = isLive;
        this.isFollowing = isFollowing;
        this.live = live;
        this.templateId = templateId;
        this.template = template;
        this.kind = kind;
        this.arabicName = arabicName;
        this.number = number;
        this.persianName = persianName;
        this.persianDescription = persianDescription;
    }

    // Copy of text with isFollowing replaced.
    public static SacredText withIsFollowing(SacredText text, Boolean isFollowing) {
        // Every field except isFollowing comes from text, and references such as the authors list
        // and the template object are shared with it, not copied.
        return new SacredText(text.textId, text.name, text.parentName, text.description, text.image, text.authors, text.language, text.status, text.isAdmin, text.isLive, isFollowing, text.live, text.templateId, text.template, text.kind, text.arabicName, text.number, text.persianName, text.persianDescription);
    }

    /**
     * Reference to a template with an optional _id and a required name; displayName reads its
     * refName.
     */
    @Serializable
    public static final class TemplateRef {

        public static final Companion Companion = new Companion();
        /**
         * Index 0, serialized as _id; null when the input leaves it out.
         */
        public final String refId;
        /**
         * Index 1, serialized as name; decoding fails when it is absent.
         */
        public final String refName;

        public static final class Companion {
            /**
             * Returns the singleton serializer, for use wherever a TemplateRef is encoded or
             * decoded, such as element 13 of SacredText.
             */
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Bit 2 means name was decoded. Without it, MissingFieldException is thrown and the throw
         * after it is not reached. For example, mask 2 gives a null refId with the decoded name,
         * while mask 1 (only _id present) fails.
         */
        public TemplateRef(int mask, String refId, String refName) {
            if (2 != (mask & 2)) {
                PluginExceptionsKt.throwMissingFieldException(mask, 2, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            if ((mask & 1) == 0) {
                this.refId = null;
            } else {
                this.refId = refId;
            }
            this.refName = refName;
        }

        @Deprecated
        public static final class $serializer implements GeneratedSerializer {
            public static final int $stable = 0;
            public static final $serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            private $serializer() {
            }

            static {
                // INSTANCE is assigned before the descriptor is created because the descriptor
                // constructor receives this serializer.
                $serializer $serializer = new $serializer();
                INSTANCE = $serializer;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.model.SacredText.TemplateRef", $serializer, 2);
                // _id at index 0 is optional and name at index 1 is required, which matches mask
                // bits 1 and 2 in deserialize and the constructor.
                pluginGeneratedSerialDescriptor.addElement("_id", true);
                pluginGeneratedSerialDescriptor.addElement("name", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final KSerializer[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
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
             * Writes _id only when it is non-null or the encoder asks for defaults, and always
             * writes name.
             */
            public final void serialize(Encoder encoder, TemplateRef value) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.refId != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.refId);
                }
                output.encodeStringElement(serialDescriptor, 1, value.refName);
                output.endStructure(serialDescriptor);
            }

            /**
             * Bridge for the untyped interface method; a value of another type makes the cast
             * throw ClassCastException.
             */
            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (TemplateRef) value);
            }

            /**
             * Collects _id and name in whatever order they arrive, then leaves it to the mask
             * constructor to check that name was present.
             */
            @Override
            public final TemplateRef deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                String refId = null;
                String refName = null;
                boolean reading = true;
                int mask = 0;
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    // -1 ends reading, index 0 is _id and index 1 is name. Anything else is passed
                    // to UnknownFieldException, and no object is returned.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        refId = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, refId);
                        mask |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        refName = input.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                    }
                }
                input.endStructure(serialDescriptor);
                // A missing name surfaces here as MissingFieldException thrown from the
                // constructor.
                return new TemplateRef(mask, refId, refName);
            }
        }

        /**
         * Labels refId as id and refName as name, which is the form SacredText.toString shows for
         * its template.
         */
        @Override
        public final String toString() {
            return ("TemplateRef(id=" + this.refId + ", name=" + this.refName + ")");
        }

        /**
         * Combines refId (0 when null) and refName with multiplier 31. For example, with refId
         * null the result is just refName.hashCode(). It uses the same two fields that equals
         * compares.
         */
        @Override
        public final int hashCode() {
            String refId = this.refId;
            return ((refId == null ? 0 : refId.hashCode()) * 31) + this.refName.hashCode();
        }

        /**
         * Both fields are compared with the null-safe Intrinsics.areEqual, so two references with
         * null refId and equal names are equal.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TemplateRef)) {
                return false;
            }
            TemplateRef templateRef = (TemplateRef) other;
            return Intrinsics.areEqual(this.refId, templateRef.refId) && Intrinsics.areEqual(this.refName, templateRef.refName);
        }
    }

    /**
     * serializer() returns the singleton $serializer, which is how other code obtains the
     * serializer for SacredText.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Prefixes the localized name with the parent name or, failing that, the template name.
    public final String displayName() {
        // The literal string "null" counts as a missing parent, as do null and the empty string.
        // For example, parentName "P" and name "B" give "P | B" when the language is not Persian.
        String parentName = this.parentName;
        if (parentName != null && parentName.length() != 0 && !Intrinsics.areEqual(parentName, "null")) {
            return this.parentName + " | " + localizedName();
        }
        // The template name is used as the prefix only when StringsKt.isBlank reports
        // false for the localized name. For example, template name "T" and name "B" give "T | B".
        if (this.template != null && !StringsKt.isBlank(localizedName())) {
            return this.template.refName + " | " + localizedName();
        }
        // This point is reached when there is no usable parent and either there is no template or
        // the localized name is blank. With a template, its name is returned alone. Without one,
        // the localized name is returned, which may itself be blank.
        TemplateRef templateRef = this.template;
        String name = templateRef != null ? templateRef.refName : null;
        return name == null ? localizedName() : name;
    }

    // The Persian name is used only while the current language is Persian.
    public final String localizedName() {
        String persianName = this.persianName;
        // The check is made on every call against the current value of
        // LocaleFormatter.language, so the result can change without the object changing. A
        // null persianName falls back to name even when the language is Persian.
        if (persianName != null && LocaleFormatter.language == AppLanguage.Persian) {
            return persianName;
        }
        // Falls back to name, which is "" for a decoded object that had no name element.
        return this.name;
    }

    /**
     * Folds all 19 fields in declaration order with multiplier 31 and counts a null field as 0.
     * language contributes the hash of its items list rather than the hash of the LanguageField.
     */
    @Override
    public final int hashCode() {
        int result = (this.textId.hashCode() * 31 + Objects.hashCode(this.name)) * 31;
        String parentName = this.parentName;
        result = (result + (parentName == null ? 0 : parentName.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String image = this.image;
        result = (result + (image == null ? 0 : image.hashCode())) * 31;
        List authors = this.authors;
        result = (result + (authors == null ? 0 : authors.hashCode())) * 31;
        LanguageField language = this.language;
        result = (result + (language == null ? 0 : language.items.hashCode())) * 31;
        String status = this.status;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        Boolean isAdmin = this.isAdmin;
        result = (result + (isAdmin == null ? 0 : isAdmin.hashCode())) * 31;
        Boolean isLive = this.isLive;
        result = (result + (isLive == null ? 0 : isLive.hashCode())) * 31;
        Boolean isFollowing = this.isFollowing;
        result = (result + (isFollowing == null ? 0 : isFollowing.hashCode())) * 31;
        LiveInfo live = this.live;
        result = (result + (live == null ? 0 : live.hashCode())) * 31;
        String templateId = this.templateId;
        result = (result + (templateId == null ? 0 : templateId.hashCode())) * 31;
        TemplateRef template = this.template;
        result = (result + (template == null ? 0 : template.hashCode())) * 31;
        String kind = this.kind;
        result = (result + (kind == null ? 0 : kind.hashCode())) * 31;
        String arabicName = this.arabicName;
        result = (result + (arabicName == null ? 0 : arabicName.hashCode())) * 31;
        Integer number = this.number;
        result = (result + (number == null ? 0 : number.hashCode())) * 31;
        String persianName = this.persianName;
        result = (result + (persianName == null ? 0 : persianName.hashCode())) * 31;
        String persianDescription = this.persianDescription;
        return result + (persianDescription != null ? persianDescription.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field in descriptor order and labels textId as id. Nested values use their
        // own toString, so a template appears as TemplateRef(id=..., name=...).
        StringBuilder builder = new StringBuilder("SacredText(id=").append(this.textId).append(", name=").append(this.name).append(", parentName=");
        builder.append(this.parentName).append(", description=").append(this.description).append(", image=");
        builder.append(this.image);
        builder.append(", authors=");
        builder.append(this.authors);
        builder.append(", language=");
        builder.append(this.language);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", isAdmin=");
        builder.append(this.isAdmin);
        builder.append(", isLive=");
        builder.append(this.isLive);
        builder.append(", isFollowing=");
        builder.append(this.isFollowing);
        builder.append(", live=");
        builder.append(this.live);
        builder.append(", templateId=");
        builder.append(this.templateId);
        builder.append(", template=");
        builder.append(this.template);
        builder.append(", kind=");
        builder.append(this.kind).append(", arabicName=").append(this.arabicName).append(", number=");
        return builder.append(this.number).append(", persianName=").append(this.persianName).append(", persianDescription=").append(this.persianDescription).append(")").toString();
    }

    /**
     * Compares all 19 fields with the null-safe Intrinsics.areEqual and stops at the first
     * difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SacredText)) {
            return false;
        }
        SacredText sacredText = (SacredText) other;
        return Intrinsics.areEqual(this.textId, sacredText.textId) && Intrinsics.areEqual(this.name, sacredText.name) && Intrinsics.areEqual(this.parentName, sacredText.parentName) && Intrinsics.areEqual(this.description, sacredText.description) && Intrinsics.areEqual(this.image, sacredText.image) && Intrinsics.areEqual(this.authors, sacredText.authors) && Intrinsics.areEqual(this.language, sacredText.language) && Intrinsics.areEqual(this.status, sacredText.status) && Intrinsics.areEqual(this.isAdmin, sacredText.isAdmin) && Intrinsics.areEqual(this.isLive, sacredText.isLive) && Intrinsics.areEqual(this.isFollowing, sacredText.isFollowing) && Intrinsics.areEqual(this.live, sacredText.live) && Intrinsics.areEqual(this.templateId, sacredText.templateId) && Intrinsics.areEqual(this.template, sacredText.template) && Intrinsics.areEqual(this.kind, sacredText.kind) && Intrinsics.areEqual(this.arabicName, sacredText.arabicName) && Intrinsics.areEqual(this.number, sacredText.number) && Intrinsics.areEqual(this.persianName, sacredText.persianName) && Intrinsics.areEqual(this.persianDescription, sacredText.persianDescription);
    }
}
