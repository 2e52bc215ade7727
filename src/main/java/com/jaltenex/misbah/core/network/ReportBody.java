package com.jaltenex.misbah.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.HashCombiner;
import unnamed.HashUtils;
import unnamed.SerializationHelper;
import unnamed.dp;
import unnamed.ff2;
import unnamed.gb1;
import unnamed.o72;
import unnamed.oy0;
import unnamed.pe0;
import unnamed.r63;
import unnamed.t00;
import unnamed.u00;
import unnamed.vy2;

/**
 * type and description are required and used unguarded by hashCode. note, book and user are
 * optional and default to null.
 */
@vy2
public final class ReportBody {
    public static final Companion Companion = new Companion();
    public final String book;
    public final String description;
    public final String note;
    public final String type;
    public final String user;

    // Bit n of the mask is set when element n was present; type and description are required.
    public ReportBody(int i, String type, String description, String note, String book, String user) {
        // Both low bits must be set. Example: mask 5 (type and note) gives 5 & 3 = 1, so
        // construction takes the error path even though note is present.
        if (3 == (i & 3)) {
            this.type = type;
            this.description = description;
            if ((i & 4) == 0) {
                this.note = null;
            } else {
                this.note = note;
            }
            if ((i & 8) == 0) {
                this.book = null;
            } else {
                this.book = book;
            }
            if ((i & 16) == 0) {
                this.user = null;
                return;
            } else {
                this.user = user;
                return;
            }
        }
        o72.z(i, 3, $serializer.INSTANCE.getDescriptor());
        // throw null raises NullPointerException if the call above returns, so a required field is
        // never left unassigned.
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
        if (gb1.Y(this.type, reportBody.type) && gb1.Y(this.description, reportBody.description) && gb1.Y(this.note, reportBody.note) && gb1.Y(this.book, reportBody.book) && gb1.Y(this.user, reportBody.user)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // type is dereferenced directly and must be non-null. After the combined type and
        // description value, note, book and user fold in as h*31 + next, with null counting as 0.
        int result = HashCombiner.combine(this.type.hashCode() * 31, 31, this.description);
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
        StringBuilder sb = HashUtils.startBuilder("ReportBody(type=", this.type, ", description=", this.description, ", note=");
        HashUtils.appendPairs(sb, this.note, ", book=", this.book, ", user=");
        return HashUtils.finish(sb, this.user, ")");
    }

    // Bits 4, 8 and 16 of i make note, book and user take their default of null.
    public ReportBody(String type, String description, String note, String book, String user, int i) {
        this.type = type;
        this.description = description;
        this.note = (i & 4) != 0 ? null : note;
        this.book = (i & 8) != 0 ? null : book;
        this.user = (i & 16) != 0 ? null : user;
    }

    @pe0
    public static final class $serializer implements oy0 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The false and true flags follow the constructor: elements 0 and 1 are checked by 3
            // == (i & 3), and elements 2 to 4 default to null.
            ff2 pluginGeneratedSerialDescriptor = new ff2("com.jaltenex.misbah.core.network.ReportBody", instance, 5);
            pluginGeneratedSerialDescriptor.l("type", false);
            pluginGeneratedSerialDescriptor.l("description", false);
            pluginGeneratedSerialDescriptor.l("note", true);
            pluginGeneratedSerialDescriptor.l("book", true);
            pluginGeneratedSerialDescriptor.l("user", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            r63 stringSerializer = r63.a;
            // The first two entries differ from the last three, following the required and
            // optional split in the descriptor.
            return new KSerializer[]{stringSerializer, stringSerializer, dp.w(stringSerializer), dp.w(stringSerializer), dp.w(stringSerializer)};
        }

        @Override
        public final ReportBody deserialize(Decoder decoder) {
            SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            t00 beginStructure = decoder.a(pluginGeneratedSerialDescriptor);
            boolean reading = true;
            String type = null;
            String description = null;
            String note = null;
            String book = null;
            String user = null;
            int i = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.m(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // Required elements are read through i. Optional ones go through q with the
                    // previous value passed in.
                    type = beginStructure.i(pluginGeneratedSerialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    description = beginStructure.i(pluginGeneratedSerialDescriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    note = (String) beginStructure.q(pluginGeneratedSerialDescriptor, 2, r63.a, note);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    book = (String) beginStructure.q(pluginGeneratedSerialDescriptor, 3, r63.a, book);
                    i |= 8;
                } else if (decodeElementIndex == 4) {
                    user = (String) beginStructure.q(pluginGeneratedSerialDescriptor, 4, r63.a, user);
                    i |= 16;
                } else {
                    SerializationHelper.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
            beginStructure.b(pluginGeneratedSerialDescriptor);
            return new ReportBody(i, type, description, note, book, user);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return gb1.V;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ReportBody reportBody) {
            SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            u00 beginStructure = encoder.a(pluginGeneratedSerialDescriptor);
            // Fields are copied into locals first, but writes still go out in index order 0 to 4.
            String type = reportBody.type;
            String user = reportBody.user;
            String book = reportBody.book;
            String note = reportBody.note;
            // type and description are written unconditionally. The optional three are skipped
            // when null unless y returns true, and a skipped one decodes back to null.
            beginStructure.C(pluginGeneratedSerialDescriptor, 0, type);
            beginStructure.C(pluginGeneratedSerialDescriptor, 1, reportBody.description);
            if (beginStructure.y(pluginGeneratedSerialDescriptor) || note != null) {
                beginStructure.D(pluginGeneratedSerialDescriptor, 2, r63.a, note);
            }
            if (beginStructure.y(pluginGeneratedSerialDescriptor) || book != null) {
                beginStructure.D(pluginGeneratedSerialDescriptor, 3, r63.a, book);
            }
            if (beginStructure.y(pluginGeneratedSerialDescriptor) || user != null) {
                beginStructure.D(pluginGeneratedSerialDescriptor, 4, r63.a, user);
            }
            beginStructure.b(pluginGeneratedSerialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ReportBody) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
