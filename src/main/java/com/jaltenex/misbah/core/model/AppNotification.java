/*
 * Holds one notification from the server and converts it to and from the serial format. The nested
 * $serializer reads "_id" as a required string and the other six elements as nullable values, each
 * with its own child serializer, and writes them back in descriptor order. The private get(index)
 * maps element indexes 1 to 6 to fields. equals and the writing loop both use it, so both follow
 * the descriptor's order.
 */
package com.jaltenex.misbah.core.model;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A notification {"_id" -> id, message, note, book, who, seen, createdAt}. Opening it shows the
 * note, else the book, else the user.
 */
public final class AppNotification {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String message;
    public final Reflection note;
    public final SacredText book;
    public final OtherUser who;
    public final Boolean seen;
    public final String createdAt;

    public AppNotification(String id, String message, Reflection note, SacredText book, OtherUser who, Boolean seen, String createdAt) {
        this.id = id;
        this.message = message;
        this.note = note;
        this.book = book;
        this.who = who;
        this.seen = seen;
        this.createdAt = createdAt;
    }

    /**
     * Indexes follow the descriptor: 1 is message and 6 is createdAt. Any index outside 1 to 5
     * falls to createdAt, and callers only ask for 1 to 6; the id at 0 is handled separately.
     */
    private Object get(int index) {
        switch (index) {
            case 1: return message;
            case 2: return note;
            case 3: return book;
            case 4: return who;
            case 5: return seen;
            default: return createdAt;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppNotification)) return false;
        AppNotification notification = (AppNotification) other;
        // Compares elements 1 to 6 through get, then the id last.
        for (int i = 1; i < 7; i++) {
            if (!Intrinsics.areEqual(get(i), notification.get(i))) return false;
        }
        return Intrinsics.areEqual(id, notification.id);
    }

    @Override
    public final int hashCode() {
        // The hash covers the same seven fields as equals, so equal notifications hash alike.
        return Objects.hash(id, message, note, book, who, seen, createdAt);
    }

    @Override
    public final String toString() {
        return "AppNotification(id=" + id + ", message=" + message + ", note=" + note + ", book=" + book + ", who=" + who + ", seen=" + seen + ", createdAt=" + createdAt + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        /**
         * Element serializers in descriptor order. Index 0 is used as is; the others are wrapped
         * as nullable in childSerializers.
         */
        private static final KSerializer[] children = {StringSerializer.INSTANCE, StringSerializer.INSTANCE, Reflection.Companion.serializer(),
                SacredText.Companion.serializer(), OtherUser.Companion.serializer(), BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.model.AppNotification", INSTANCE, 7);
            // "_id" is the only element added as not optional, which is why deserialize requires
            // it.
            serialDesc.addElement("_id", false);
            for (String name : new String[]{"message", "note", "book", "who", "seen", "createdAt"}) serialDesc.addElement(name, true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] result = new KSerializer[7];
            result[0] = children[0];
            // Only the id's serializer stays non-nullable.
            for (int i = 1; i < 7; i++) result[i] = BuiltinSerializersKt.getNullable(children[i]);
            return result;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final AppNotification deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String id = null;
            // values is indexed by element index; slot 0 is never used because the id is kept in
            // its own variable.
            Object[] values = new Object[7];
            int mask = 0;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) break;
                if (index == 0) {
                    id = input.decodeStringElement(descriptor, 0);
                    mask |= 1;
                } else if (index < 7) {
                    // A repeated key is decoded with the earlier value passed as the previous
                    // value.
                    values[index] = input.decodeNullableSerializableElement(descriptor, index, children[index], values[index]);
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Bit 0 of mask records that the id was read. Example: a body with only message and
            // seen leaves mask at 0, so a missing-field exception for "_id" is thrown.
            if (mask != 1) PluginExceptionsKt.throwMissingFieldException(mask, 1, descriptor);
            return new AppNotification(id, (String) values[1], (Reflection) values[2], (SacredText) values[3], (OtherUser) values[4], (Boolean) values[5], (String) values[6]);
        }

        public final void serialize(Encoder encoder, AppNotification value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.id);
            for (int i = 1; i < 7; i++) {
                // A null optional element is written only when the format asks for defaults.
                // Otherwise an all-null notification is written with just its "_id".
                if (output.shouldEncodeElementDefault(descriptor, i) || value.get(i) != null) {
                    output.encodeNullableSerializableElement(descriptor, i, children[i], value.get(i));
                }
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AppNotification) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
