/*
 * Wraps a single list of strings under the key "users" and carries the kotlinx.serialization
 * serializer for it. The nested $serializer writes and reads that one element at index 0, fetching
 * the list serializer from the shared lazy serializers array. While reading, it records which
 * elements it has seen in a bit mask and hands it to the mask constructor, which rejects input
 * that lacks "users". Companion.serializer exposes the singleton, and equals, hashCode and
 * toString depend only on users.
 */
package com.jaltenex.misbah.core.network;

import java.util.List;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.internal.StringSerializer;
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

@Serializable
public final class UsersBody {
    public static final Companion Companion = new Companion();
    /**
     * One lazy entry per element, indexed like the descriptor. PUBLICATION mode may run the
     * factory more than once under contention, but every thread ends up seeing a single published
     * serializer.
     */
    public static final Lazy[] serializers;
    public final List users;

    static {
        Function0<KSerializer> factory = () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
        Lazy[] serializersArray = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory)};
        serializers = serializersArray;
    }

    /**
     * Called by the deserializer. Bit 0 of mask records that "users" was read; when it is clear,
     * construction never completes.
     */
    public UsersBody(int mask, List users) {
        if ((mask & 1) != 0) {
            this.users = users;
            return;
        }
        // The helper compares mask against the required bits (1) and throws a
        // SerializationException naming the missing field; the throw null after it is unreachable
        // and only closes the path for the compiler.
        PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UsersBody)) {
            return false;
        }
        UsersBody body = (UsersBody) o;
        // Intrinsics.areEqual is null-safe, and list equality follows the List contract: same
        // elements in the same order.
        if (!Intrinsics.areEqual(users, body.users)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, since equal lists yield equal hash codes.
        return users.hashCode();
    }

    @Override
    public final String toString() {
        return "UsersBody(users=" + users + ")";
    }

    public UsersBody(List users) {
        // Throws NullPointerException for a null list.
        users.getClass();
        this.users = users;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the full class name, and the last argument declares one element.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.network.UsersBody", INSTANCE, 1);
            // false marks "users" as required, which is what the mask check in the constructor
            // enforces.
            desc.addElement("users", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializersArray = UsersBody.serializers;
            // Returns the same cached list serializer that serialize and deserialize use.
            KSerializer kSerializer = (KSerializer) serializersArray[0].getValue();
            return new KSerializer[]{kSerializer};
        }

        @Override
        public final UsersBody deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] localSerializers = UsersBody.serializers;
            int loop = 1;
            int mask = 0;
            Object users = null;
            while (loop != 0) {
                // -1 means the structure has ended; any index other than 0 can't map to an element
                // and is rejected below.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    loop = 0;
                } else if (index == 0) {
                    KSerializer kSerializer = (KSerializer) localSerializers[0].getValue();
                    // The value read so far goes back in as the previous value, for the case where
                    // the key appears twice.
                    users = input.decodeSerializableElement(descriptor, 0, kSerializer, users);
                    // Sets the bit the constructor checks. Input without "users" leaves mask at 0
                    // and is rejected there.
                    mask = 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Trace: {"users":["a","b"]} gives index 0, users ["a","b"] and mask 1, then -1 ends
            // the loop and the object is built. With {}, -1 comes at once, mask stays 0 and the
            // constructor throws.
            return new UsersBody(mask, (List) users);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, UsersBody value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer kSerializer = (KSerializer) UsersBody.serializers[0].getValue();
            // The element is always written, so an empty list still appears as an empty array.
            output.encodeSerializableElement(descriptor, 0, kSerializer, value.users);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // UsersBody has no type parameters, so there are no serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a value of any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (UsersBody) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
