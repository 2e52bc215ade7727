package com.jaltenex.misbah.core.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ListSerializerInitializer;
import unnamed.SerializationHelper;
import unnamed.dk1;
import unnamed.ff2;
import unnamed.gb1;
import unnamed.o72;
import unnamed.oy0;
import unnamed.pe0;
import unnamed.qp;
import unnamed.t00;
import unnamed.u00;
import unnamed.vy2;
import unnamed.yg1;

/**
 * notifications is required and must be non-null, because hashCode and toString use it directly.
 * List.hashCode depends on element order, so the same items in another order hash differently.
 */
@vy2
public final class SeenBody {
    public static final Companion Companion = new Companion();
    public static final yg1[] lazySerializers;
    public final List notifications;

    static {
        // Slot 0 of lazySerializers serves element 0. childSerializers, deserialize and serialize
        // all read it through getValue(), so the slot index must stay in step with the descriptor.
        ListSerializerInitializer listSerializerInitializer = new ListSerializerInitializer((byte) 13);
        lazySerializers = new yg1[]{qp.K(dk1.PUBLICATION, listSerializerInitializer)};
    }

    // The single element is required; a missing one is reported against the descriptor.
    public SeenBody(int i, List notifications) {
        if (1 == (i & 1)) {
            this.notifications = notifications;
        } else {
            o72.z(i, 1, $serializer.INSTANCE.getDescriptor());
            // throw null raises NullPointerException if the call above returns, so the final list
            // is never left unassigned.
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
        return gb1.Y(this.notifications, ((SeenBody) obj).notifications);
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

    @pe0
    public static final class $serializer implements oy0 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            ff2 pluginGeneratedSerialDescriptor = new ff2("com.jaltenex.misbah.core.network.SeenBody", instance, 1);
            // The single element is registered with false, matching the mask constructor that
            // requires bit 1.
            pluginGeneratedSerialDescriptor.l("notifications", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) SeenBody.lazySerializers[0].getValue()};
        }

        @Override
        public final SeenBody deserialize(Decoder decoder) {
            SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            t00 beginStructure = decoder.a(pluginGeneratedSerialDescriptor);
            yg1[] serializers = SeenBody.lazySerializers;
            boolean reading = true;
            int i = 0;
            List list = null;
            while (reading) {
                int decodeElementIndex = beginStructure.m(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // A repeated key replaces the list, and i stays 1 as the only required bit.
                    list = (List) beginStructure.v(pluginGeneratedSerialDescriptor, 0, (KSerializer) serializers[0].getValue(), list);
                    i = 1;
                } else {
                    SerializationHelper.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
            beginStructure.b(pluginGeneratedSerialDescriptor);
            return new SeenBody(i, list);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return gb1.V;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SeenBody seenBody) {
            SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            u00 beginStructure = encoder.a(pluginGeneratedSerialDescriptor);
            // The list is always written, with no null check.
            beginStructure.h(pluginGeneratedSerialDescriptor, 0, (KSerializer) SeenBody.lazySerializers[0].getValue(), seenBody.notifications);
            beginStructure.b(pluginGeneratedSerialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SeenBody) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
