/*
 * Represents one connection: a string id, an OtherUser and a list of SacredText books, readable
 * and writable through kotlinx.serialization. The id travels under the key "_id" while the Java
 * field is named id. Reading runs the nested $serializer loop, which gathers elements into locals
 * and a bit mask. The mask constructor then requires id and user but substitutes an empty list
 * when books is absent. Writing mirrors this: id and user are always emitted, and books only when
 * the format asks for defaults or the list is non-empty. An empty list may therefore drop the key
 * on the wire and still decode to an equal object.
 */
package com.jaltenex.misbah.core.network;

import com.jaltenex.misbah.core.model.OtherUser;
import kotlinx.serialization.Serializable;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import com.jaltenex.misbah.core.model.SacredText;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.functions.Function0;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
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
public final class ConnectionEntry {
    public static final Companion Companion = new Companion();
    /**
     * Slot 2 lazily builds a list serializer over SacredText's own serializer, shared by
     * childSerializers, deserialize and serialize. Slots 0 and 1 are unused.
     */
    public static final Lazy[] $childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer>) () -> BuiltinSerializersKt.ListSerializer(SacredText.Companion.serializer()))};
    public final String id;
    public final OtherUser user;
    public final List books;

    // Used by the serializer; each bit of mask marks a field that was read.
    public ConnectionEntry(int mask, String id, OtherUser user, List books) {
        // Only bits 1 (id) and 2 (user) are required. A mask of 4 alone, for instance, gives 4 & 3
        // = 0 and fails with a missing-field error.
        if ((mask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.user = user;
        // Bit 4 clear means books never appeared, so the field becomes an empty list rather than
        // null. This lets equals, hashCode and toString use it without a null check.
        if ((mask & 4) == 0) {
            this.books = CollectionsKt.emptyList();
        } else {
            this.books = books;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionEntry)) {
            return false;
        }
        ConnectionEntry connectionEntry = (ConnectionEntry) obj;
        return Intrinsics.areEqual(this.id, connectionEntry.id) && Intrinsics.areEqual(this.user, connectionEntry.user) && Intrinsics.areEqual(this.books, connectionEntry.books);
    }

    public int hashCode() {
        // For example, id hash 2, user hash 3 and books hash 5 give (3 + 2*31)*31 + 5 = 2020. All
        // three fields are dereferenced, so none may be null.
        return this.books.hashCode() + ((this.user.hashCode() + (this.id.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "ConnectionEntry(id=" + this.id + ", user=" + this.user + ", books=" + this.books + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.network.ConnectionEntry", INSTANCE, 3);
            // "_id" is the wire key for the id field. The true flag on books marks it optional,
            // which is why only bits 1 and 2 are required.
            descriptorBuilder.addElement("_id", false);
            descriptorBuilder.addElement("user", false);
            descriptorBuilder.addElement("books", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, OtherUser.$serializer.INSTANCE, (KSerializer) ConnectionEntry.$childSerializers[2].getValue()};
        }

        @Override
        public ConnectionEntry deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = ConnectionEntry.$childSerializers;
            String id = null;
            OtherUser otherUser = null;
            List list = null;
            boolean reading = true;
            int mask = 0;
            // Element 2 is the only one that may be absent without error; indices beyond 2 throw
            // UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    otherUser = (OtherUser) input.decodeSerializableElement(serialDescriptor, 1, OtherUser.$serializer.INSTANCE, otherUser);
                    mask |= 2;
                } else if (index != 2) {
                    throw new UnknownFieldException(index);
                } else {
                    list = (List) input.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), list);
                    mask |= 4;
                }
            }
            input.endStructure(serialDescriptor);
            // Absent elements are passed as null and resolved by the mask checks in the
            // constructor.
            return new ConnectionEntry(mask, id, otherUser, list);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, ConnectionEntry connectionEntry) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = ConnectionEntry.$childSerializers;
            String id = connectionEntry.id;
            List books = connectionEntry.books;
            // id and user are required, so they are written unconditionally in descriptor order
            // before the optional list.
            output.encodeStringElement(serialDescriptor, 0, id);
            output.encodeSerializableElement(serialDescriptor, 1, OtherUser.$serializer.INSTANCE, connectionEntry.user);
            // The optional list is only written when it is not the default empty list.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(books, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), books);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (ConnectionEntry) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
