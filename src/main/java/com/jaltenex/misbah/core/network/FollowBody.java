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
public final class FollowBody {

    public static final Companion Companion = new Companion();

    public final String bookId;
    public final boolean showFeed;
    public final boolean showNetwork;

    // Used by the serializer; absent optional properties default to true.
    public FollowBody(int mask, String bookId, boolean showFeed, boolean showNetwork) {
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.bookId = bookId;
        if ((mask & 2) == 0) {
            this.showFeed = true;
        } else {
            this.showFeed = showFeed;
        }
        if ((mask & 4) == 0) {
            this.showNetwork = true;
        } else {
            this.showNetwork = showNetwork;
        }
    }

    public FollowBody(String bookId) {
        this.bookId = bookId;
        this.showFeed = true;
        this.showNetwork = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowBody)) {
            return false;
        }
        FollowBody followBody = (FollowBody) obj;
        if (!Intrinsics.areEqual(this.bookId, followBody.bookId)) {
            return false;
        }
        if (this.showFeed != followBody.showFeed) {
            return false;
        }
        return this.showNetwork == followBody.showNetwork;
    }

    @Override
    public final int hashCode() {
        int hash = (this.bookId.hashCode() * 31 + Boolean.hashCode(this.showFeed)) * 31;
        return Boolean.hashCode(this.showNetwork) + hash;
    }

    @Override
    public final String toString() {
        return "FollowBody(bookId=" + this.bookId + ", showFeed=" + this.showFeed + ", showNetwork=" + this.showNetwork + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.network.FollowBody", INSTANCE, 3);
            classDescriptorBuilder.addElement("bookId", false);
            classDescriptorBuilder.addElement("showFeed", true);
            classDescriptorBuilder.addElement("showNetwork", true);
            descriptor = classDescriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{StringSerializer.INSTANCE, booleanSerializer, booleanSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final FollowBody deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int mask = 0;
            boolean showFeed = false;
            boolean showNetwork = false;
            String bookId = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    bookId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    showFeed = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                    mask |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    showNetwork = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                    mask |= 4;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new FollowBody(mask, bookId, showFeed, showNetwork);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, FollowBody value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            String bookId = value.bookId;
            boolean showNetwork = value.showNetwork;
            boolean showFeed = value.showFeed;
            compositeEncoder.encodeStringElement(serialDescriptor, 0, bookId);
            // Default values are written only when the encoder asks for them.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !showFeed) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 1, showFeed);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !showNetwork) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 2, showNetwork);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FollowBody) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
