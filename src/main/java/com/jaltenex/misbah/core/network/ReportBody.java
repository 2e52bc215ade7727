/*
 * Carries a report with a required type and description plus an optional note, book and user, and
 * converts it to and from a five-element kotlinx.serialization structure. deserialize reads
 * elements by index, ORs each seen index into a mask and calls the masked constructor. That
 * constructor throws a missing-field error unless bits 1 and 2 are both set, and it nulls any
 * optional element not seen. serialize writes the two required strings first, then each optional
 * one only when it is non-null or the encoder asks for defaults. The static descriptor fixes the
 * element indices for both directions.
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

@Serializable
public final class ReportBody {
    public static final Companion Companion = new Companion();
    /**
     * After decoding, only type and description are sure to be set. note, book and user can be
     * null because their key was absent or because it held null.
     */
    public final String book;
    public final String description;
    public final String note;
    public final String type;
    public final String user;

    // Bit n of the mask is set when element n was present; type and description are required.
    public ReportBody(int mask, String type, String description, String note, String book, String user) {
        // Example: mask 29 (1 + 4 + 8 + 16, description missing) gives 29 & 3 = 1, which is not 3,
        // so decoding ends in the exception below.
        if (3 == (mask & 3)) {
            this.type = type;
            this.description = description;
            // The optional elements are examined only after both required bits have passed.
            if ((mask & 4) == 0) {
                this.note = null;
            } else {
                this.note = note;
            }
            if ((mask & 8) == 0) {
                this.book = null;
            } else {
                this.book = book;
            }
            if ((mask & 16) == 0) {
                this.user = null;
                return;
            } else {
                this.user = user;
                return;
            }
        }
        // The required mask 3 tells the helper which bits had to be set. With mask 1, bit 2 is the
        // one missing, which is the description element.
        PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
        // Never reached, since the call above always throws. It lets javac treat the final fields
        // as assigned on every path that returns.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportBody)) {
            return false;
        }
        ReportBody reportBody = (ReportBody) obj;
        // Null-safe comparison of all five fields in declaration order.
        if (Intrinsics.areEqual(this.type, reportBody.type) && Intrinsics.areEqual(this.description, reportBody.description) && Intrinsics.areEqual(this.note, reportBody.note) && Intrinsics.areEqual(this.book, reportBody.book) && Intrinsics.areEqual(this.user, reportBody.user)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With note, book and user all null this works out to (type hash * 31 + description hash)
        // * 31 * 31 * 31, since each null adds 0 before the next multiply.
        int result = (this.type.hashCode() * 31 + Objects.hashCode(this.description)) * 31;
        String note = this.note;
        int i = 0;
        result = (result + (note == null ? 0 : note.hashCode())) * 31;
        String book = this.book;
        result = (result + (book == null ? 0 : book.hashCode())) * 31;
        String user = this.user;
        if (user != null) {
            i = user.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order, with null fields shown as the text null.
        StringBuilder sb = new StringBuilder("ReportBody(type=").append(this.type).append(", description=").append(this.description).append(", note=");
        sb.append(this.note).append(", book=").append(this.book).append(", user=");
        return sb.append(this.user).append(")").toString();
    }

    // Bits 4, 8 and 16 of defaultsMask make note, book and user take their default of null.
    public ReportBody(String type, String description, String note, String book, String user, int defaultsMask) {
        // No bit of defaultsMask affects type or description. For instance, defaultsMask 28 (4 + 8
        // + 16) yields a report with only type and description set, whatever was passed for the
        // other three.
        this.type = type;
        this.description = description;
        this.note = (defaultsMask & 4) != 0 ? null : note;
        this.book = (defaultsMask & 8) != 0 ? null : book;
        this.user = (defaultsMask & 16) != 0 ? null : user;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The false and true flags follow the constructor: elements 0 and 1 are checked by 3
            // == (mask & 3), and elements 2 to 4 default to null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.network.ReportBody", instance, 5);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("description", false);
            pluginGeneratedSerialDescriptor.addElement("note", true);
            pluginGeneratedSerialDescriptor.addElement("book", true);
            pluginGeneratedSerialDescriptor.addElement("user", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order matters: plain String serializers for required indices 0 and 1, and nullable
            // ones for 2 to 4.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final ReportBody deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            // Paired with endStructure after the loop, which exits when decodeElementIndex returns
            // -1.
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            String type = null;
            String description = null;
            String note = null;
            String book = null;
            String user = null;
            int mask = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Required elements are read through decodeStringElement. Optional ones go through
                    // decodeNullableSerializableElement with the previous value passed in.
                    type = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    description = input.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    note = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, note);
                    mask |= 4;
                } else if (index == 3) {
                    book = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, book);
                    mask |= 8;
                } else if (index == 4) {
                    user = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, user);
                    mask |= 16;
                } else {
                    // An unexpected index stops decoding with UnknownFieldException instead of
                    // being ignored.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The required-field check lives in the constructor, so a missing type or description
            // is reported only after the whole structure has been read.
            return new ReportBody(mask, type, description, note, book, user);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ReportBody reportBody) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // The fields are copied into locals first, but the writes below still follow index
            // order 0 to 4.
            String type = reportBody.type;
            String user = reportBody.user;
            String book = reportBody.book;
            String note = reportBody.note;
            // type and description are written unconditionally. The optional three are skipped
            // when null unless shouldEncodeElementDefault returns true, and a skipped one decodes back to null.
            output.encodeStringElement(serialDescriptor, 0, type);
            output.encodeStringElement(serialDescriptor, 1, reportBody.description);
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || note != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, note);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || book != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, book);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || user != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, user);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped bridge; the cast fails for anything that is not a ReportBody.
            serialize(encoder, (ReportBody) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
