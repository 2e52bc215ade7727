/*
 * Wraps a single required bookId string and converts it to and from kotlinx.serialization formats
 * through the nested $serializer singleton that Companion.serializer() returns. Encoding writes
 * bookId as element 0. Decoding reads elements until the decoder signals the end, sets mask bit 1
 * when bookId is seen, and hands the mask to the two-argument constructor, which throws a
 * missing-field exception when the bit is absent.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SetBookBody {
    public final String bookId;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<SetBookBody> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; the mask marks which fields were read.
    public SetBookBody(int mask, String bookId) {
        // Input with no bookId element leaves the mask at 0, so 0 & 1 fails this check and the
        // library call throws.
        if (1 == (mask & 1)) {
            this.bookId = bookId;
        } else {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            // This line is never reached because the call above throws. It ends the branch so that
            // Java accepts the final field as left unassigned on this path.
            throw null;
        }
    }

    public SetBookBody(String bookId) {
        // getClass throws NullPointerException for a null bookId, which keeps hashCode free of
        // null dereferences for instances made here.
        bookId.getClass();
        this.bookId = bookId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SetBookBody) && Intrinsics.areEqual(this.bookId, ((SetBookBody) obj).bookId);
    }

    @Override
    public final int hashCode() {
        // The hash is that of bookId alone, consistent with equals comparing only that field.
        return this.bookId.hashCode();
    }

    @Override
    public final String toString() {
        return ("SetBookBody(bookId=" + this.bookId + ")");
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer<SetBookBody> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // This is a one-element descriptor in which bookId is index 0 and is not optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.network.SetBookBody", INSTANCE, 1);
            generatedDescriptor.addElement("bookId", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SetBookBody deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int mask = 0;
            String bookId = null;
            while (reading) {
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                // A result of -1 ends the structure. Any index other than 0 is rejected just below
                // as an unknown field.
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    bookId = structureDecoder.decodeStringElement(serialDescriptor, 0);
                    // Assigning 1 instead of or-ing is enough with one element. If the key appears
                    // twice, the later value is kept.
                    mask = 1;
                }
            }
            structureDecoder.endStructure(serialDescriptor);
            return new SetBookBody(mask, bookId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, SetBookBody setBookBody) {
            encoder.getClass();
            setBookBody.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            structureEncoder.encodeStringElement(serialDescriptor, 0, setBookBody.bookId);
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
