/*
 * Holds a book string and an admin flag as an immutable value and converts it to and from any
 * kotlinx.serialization format. Serialization goes through the nested $serializer singleton, which
 * Companion.serializer() returns. serialize writes book as element 0 and isAdmin as element 1.
 * deserialize reads elements in whatever order the decoder yields them, records each in a bit mask
 * and passes the mask to the three-argument constructor, which rejects the value unless both bits
 * are set. Both fields are required, so decoded input that omits either one fails instead of
 * falling back to a default.
 */
package com.jaltenex.misbah.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class SessionBody {
    public final String book;
    public final boolean isAdmin;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<SessionBody> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; the mask marks which fields were read.
    public SessionBody(int mask, String book, boolean isAdmin) {
        // Bit 1 stands for book and bit 2 for isAdmin, so mask 3 means both arrived. A mask of 1,
        // for example, means isAdmin was never read, and the library call throws a missing-field
        // exception described from the descriptor.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            // This line is never reached because the call above always throws. It ends the branch
            // so that Java does not require the final fields to be assigned on this path.
            throw null;
        }
        this.book = book;
        this.isAdmin = isAdmin;
    }

    public SessionBody(String book, boolean isAdmin) {
        // getClass throws NullPointerException when book is null, so no instance built here holds
        // a null book, and hashCode can dereference it.
        book.getClass();
        this.book = book;
        this.isAdmin = isAdmin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionBody)) {
            return false;
        }
        SessionBody sessionBody = (SessionBody) obj;
        return Intrinsics.areEqual(this.book, sessionBody.book) && this.isAdmin == sessionBody.isAdmin;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the book hash plus the Boolean hash, which is 1231 for true and
        // 1237 for false. For book "a" (hash 97) with isAdmin true this gives 97*31 + 1231 = 4238.
        return Boolean.hashCode(this.isAdmin) + (this.book.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SessionBody(book=" + this.book + ", isAdmin=" + this.isAdmin + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer<SessionBody> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name, the element count of 2 and the element order set here fix the
            // indices that serialize and deserialize use. The false flags mark neither element as
            // optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.network.SessionBody", INSTANCE, 2);
            generatedDescriptor.addElement("book", false);
            generatedDescriptor.addElement("isAdmin", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order matches the descriptor: a string serializer for element 0 and a boolean
            // serializer for element 1.
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final SessionBody deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            int mask = 0;
            String book = null;
            boolean isAdmin = false;
            boolean reading = true;
            // The loop runs until decodeElementIndex returns -1, the library's end-of-structure
            // marker. A repeated key overwrites the earlier value and sets the same bit again.
            while (reading) {
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        book = structureDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    } else {
                        if (index != 1) {
                            // Any index other than the two declared elements aborts decoding.
                            throw new UnknownFieldException(index);
                        }
                        isAdmin = structureDecoder.decodeBooleanElement(serialDescriptor, 1);
                        mask |= 2;
                    }
                } else {
                    reading = false;
                }
            }
            structureDecoder.endStructure(serialDescriptor);
            return new SessionBody(mask, book, isAdmin);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, SessionBody sessionBody) {
            encoder.getClass();
            sessionBody.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            structureEncoder.encodeStringElement(serialDescriptor, 0, sessionBody.book);
            structureEncoder.encodeBooleanElement(serialDescriptor, 1, sessionBody.isAdmin);
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
