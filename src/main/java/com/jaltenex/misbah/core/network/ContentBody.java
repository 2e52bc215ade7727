package com.jaltenex.misbah.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Equality;
import unnamed.GeneratedCode;
import unnamed.HashUtils;
import unnamed.MissingFieldErrors;
import unnamed.ModelDescriptor;
import unnamed.ModelSerializer;
import unnamed.SerializableModel;
import unnamed.StringValueSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.UnknownFieldErrors;

/**
 * Body with one required string field and no default.
 */
@SerializableModel
public final class ContentBody {
    public static final Companion Companion = new Companion();
    public final String content;

    // Used by the serializer; bit 0 of mask marks that the content was read.
    public ContentBody(int mask, String content) {
        // Bit 0 is the only bit checked. A mask of 0 means content was absent, and construction
        // stops with the missing-field error.
        if (1 == (mask & 1)) {
            this.content = content;
        } else {
            MissingFieldErrors.throwMissing(mask, 1, $serializer.INSTANCE.getDescriptor());
            // If throwMissing returns, throw null raises a NullPointerException, so no instance is
            // ever built without content.
            throw null;
        }
    }

    /**
     * This constructor does no checking. hashCode calls content.hashCode(), so content must not be
     * null.
     */
    public ContentBody(String content) {
        this.content = content;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentBody)) {
            return false;
        }
        return Equality.areEqual(this.content, ((ContentBody) obj).content);
    }

    public int hashCode() {
        return this.content.hashCode();
    }

    public String toString() {
        return HashUtils.wrap("ContentBody(content=", this.content, ")");
    }

    @GeneratedCode
    public static final class $serializer implements ModelSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            ModelDescriptor descriptorBuilder = new ModelDescriptor("com.jaltenex.misbah.core.network.ContentBody", INSTANCE, 1);
            descriptorBuilder.addElement("content", false);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringValueSerializer.INSTANCE};
        }

        @Override
        public ContentBody deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureDecoder input = decoder.a(serialDescriptor);
            String content = null;
            boolean reading = true;
            int mask = 0;
            while (reading) {
                int index = input.nextIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    UnknownFieldErrors.throwUnknown(index);
                    return null;
                } else {
                    // A repeated key overwrites the earlier value, so the last one read wins.
                    content = input.readString(serialDescriptor, 0);
                    mask |= 1;
                }
            }
            input.endDecoding(serialDescriptor);
            return new ContentBody(mask, content);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, ContentBody contentBody) {
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureEncoder output = encoder.a(serialDescriptor);
            // Content is always written. Since it has no default, a body without it could not be
            // read back by deserialize.
            output.writeString(serialDescriptor, 0, contentBody.content);
            output.endEncoding(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Equality.NO_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ContentBody) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
