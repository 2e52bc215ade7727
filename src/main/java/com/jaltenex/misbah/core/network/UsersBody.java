package com.jaltenex.misbah.core.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ObjectSerializerFactory;
import unnamed.dk1;
import unnamed.ff2;
import unnamed.fm1;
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
 * Serializable body holding one required element, "users", at descriptor index 0.
 */
@vy2
public final class UsersBody {
    public static final Companion Companion = new Companion();
    /**
     * Index 0 of this array must stay in step with element 0 of the descriptor and with index 0 in
     * deserialize and serialize.
     */
    public static final yg1[] serializers;
    public final List users;

    static {
        ObjectSerializerFactory factory = new ObjectSerializerFactory((byte) 24);
        yg1[] serializersArray = {qp.K(dk1.PUBLICATION, factory)};
        serializers = serializersArray;
    }

    /**
     * Called by the deserializer. Bit 0 of seen records that "users" was read; when it is clear,
     * construction never completes.
     */
    public UsersBody(int seen, List users) {
        if ((seen & 1) != 0) {
            this.users = users;
            return;
        }
        o72.z(seen, 1, $serializer.INSTANCE.getDescriptor());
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
        // Equality and hashCode both depend only on the users list.
        if (!gb1.Y(users, body.users)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return users.hashCode();
    }

    @Override
    public final String toString() {
        return "UsersBody(users=" + users + ")";
    }

    /**
     * users.getClass() throws NullPointerException for a null list, so users is never null on this
     * path.
     */
    public UsersBody(List users) {
        users.getClass();
        this.users = users;
    }

    @pe0
    public static final class $serializer implements oy0 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor declares exactly one element; its name "users" is the field name used
            // in the encoded form.
            ff2 desc = new ff2("com.jaltenex.misbah.core.network.UsersBody", INSTANCE, 1);
            desc.l("users", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            yg1[] serializersArray = UsersBody.serializers;
            KSerializer kSerializer = (KSerializer) serializersArray[0].getValue();
            return new KSerializer[]{kSerializer};
        }

        @Override
        public final UsersBody deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            t00 input = decoder.a(descriptor);
            yg1[] localSerializers = UsersBody.serializers;
            // The loop ends only on index -1. Index 0 may arrive more than once; each read
            // receives the previous value.
            int loop = 1;
            int seen = 0;
            Object users = null;
            while (loop != 0) {
                int index = input.m(descriptor);
                if (index == -1) {
                    loop = 0;
                } else if (index == 0) {
                    KSerializer kSerializer = (KSerializer) localSerializers[0].getValue();
                    users = input.v(descriptor, 0, kSerializer, users);
                    // Sets the bit the constructor checks. Input without "users" leaves seen at 0
                    // and is rejected there.
                    seen = 1;
                } else {
                    // Any index other than -1 or 0 is outside this descriptor; no body is built.
                    fm1.d(index);
                    return null;
                }
            }
            input.b(descriptor);
            return new UsersBody(seen, (List) users);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, UsersBody value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            u00 output = encoder.a(descriptor);
            KSerializer kSerializer = (KSerializer) UsersBody.serializers[0].getValue();
            output.h(descriptor, 0, kSerializer, value.users);
            output.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return gb1.V;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UsersBody) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
