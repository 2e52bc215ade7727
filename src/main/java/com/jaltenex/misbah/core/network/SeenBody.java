/*
 * Carries a required list of notification strings and converts it to and from a one-element
 * kotlinx.serialization structure. The list serializer is built lazily in lazySerializers, and
 * childSerializers, deserialize and serialize all take it from there. deserialize reads the list
 * at index 0, marks it in a mask and calls the masked constructor, which throws a missing-field
 * error if the list never appeared. serialize always writes the list.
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
public final class SeenBody {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element, so slot 0 belongs to notifications. Being lazy, the list serializer is
     * built only when a serializer method first asks for it.
     */
    public static final Lazy[] lazySerializers;
    /**
     * Decoded lists hold Strings because element 0 uses a ListSerializer of StringSerializer. The
     * raw List type enforces nothing for values passed to the plain constructor.
     */
    public final List notifications;

    static {
        Function0<KSerializer> listSerializerInitializer = () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
        // In PUBLICATION mode, concurrent first calls may each run the initializer, but every
        // caller then sees the single value that was published first.
        lazySerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, listSerializerInitializer)};
    }

    // The single element is required; a missing one is reported against the descriptor.
    public SeenBody(int mask, List notifications) {
        // Empty input leaves mask at 0, so this check fails and the helper below reports
        // notifications as missing.
        if (1 == (mask & 1)) {
            this.notifications = notifications;
        } else {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            // Never reached after the always-throwing call. It only closes the path so the final
            // field counts as definitely assigned.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeenBody)) {
            return false;
        }
        // Uses List equality, so both element order and contents must match.
        return Intrinsics.areEqual(this.notifications, ((SeenBody) obj).notifications);
    }

    @Override
    public final int hashCode() {
        return this.notifications.hashCode();
    }

    @Override
    public final String toString() {
        return "SeenBody(notifications=" + this.notifications + ")";
    }

    public SeenBody(List notifications) {
        this.notifications = notifications;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.network.SeenBody", instance, 1);
            // false makes notifications required, in line with the constructor's mask check. An
            // empty list still counts as a present element and sets the bit.
            pluginGeneratedSerialDescriptor.addElement("notifications", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Returns the same lazily created serializer that deserialize and serialize use.
            return new KSerializer[]{(KSerializer) SeenBody.lazySerializers[0].getValue()};
        }

        @Override
        public final SeenBody deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // The array is read once before the loop. Each element read still calls getValue,
            // which returns the cached serializer after the first call.
            Lazy[] serializers = SeenBody.lazySerializers;
            boolean reading = true;
            int mask = 0;
            List list = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // A repeated key replaces the list, and mask stays 1 as the only required bit.
                    list = (List) input.decodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), list);
                    mask = 1;
                } else {
                    // Any index other than 0 or -1 ends decoding with an exception.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            return new SeenBody(mask, list);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SeenBody seenBody) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Written unconditionally through the shared list serializer. The element is required,
            // so there is no default check.
            output.encodeSerializableElement(serialDescriptor, 0, (KSerializer) SeenBody.lazySerializers[0].getValue(), seenBody.notifications);
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SeenBody) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
