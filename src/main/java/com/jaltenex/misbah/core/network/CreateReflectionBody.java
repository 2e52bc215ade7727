package com.jaltenex.misbah.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CredentialFactory;
import unnamed.Equality;
import unnamed.GeneratedCode;
import unnamed.MissingFieldErrors;
import unnamed.ModelDescriptor;
import unnamed.ModelSerializer;
import unnamed.SerializableModel;
import unnamed.StringHelpers;
import unnamed.StringValueSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.UnknownFieldErrors;

/**
 * Body with a required block and an optional, nullable text that defaults to null.
 */
@SerializableModel
public final class CreateReflectionBody {
    public static final Companion Companion = new Companion();
    public final String block;
    public final String text;

    // Used by the serializer; each bit of mask marks a field that was read.
    public CreateReflectionBody(int mask, String block, String text) {
        // Only bit 0 (block) is required. Mask 1 gives a null text, and mask 3 keeps the decoded
        // text, which may itself be null.
        if (1 != (mask & 1)) {
            MissingFieldErrors.throwMissing(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.block = block;
        // An absent text and an explicit null both end up as null, so equals cannot tell the two
        // apart.
        if ((mask & 2) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
    }

    public CreateReflectionBody(String block, String text) {
        this.block = block;
        this.text = text;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateReflectionBody)) {
            return false;
        }
        CreateReflectionBody createReflectionBody = (CreateReflectionBody) obj;
        return Equality.areEqual(this.block, createReflectionBody.block) && Equality.areEqual(this.text, createReflectionBody.text);
    }

    public int hashCode() {
        // block * 31 plus the text hash, with 0 standing in for a null text.
        int hashCode = this.block.hashCode() * 31;
        String text = this.text;
        return hashCode + (text == null ? 0 : text.hashCode());
    }

    public String toString() {
        return StringHelpers.concat("CreateReflectionBody(block=", this.block, ", text=", this.text, ")");
    }

    @GeneratedCode
    public static final class $serializer implements ModelSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            ModelDescriptor descriptorBuilder = new ModelDescriptor("com.jaltenex.misbah.core.network.CreateReflectionBody", INSTANCE, 2);
            descriptorBuilder.addElement("block", false);
            // The true flag marks text as optional, matching the null default in the mask
            // constructor.
            descriptorBuilder.addElement("text", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            // The text serializer is wrapped as nullable so that an explicit null is accepted in
            // the payload.
            return new KSerializer[]{stringSerializer, CredentialFactory.nullable(stringSerializer)};
        }

        @Override
        public CreateReflectionBody deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureDecoder input = decoder.a(serialDescriptor);
            boolean reading = true;
            String block = null;
            String text = null;
            int mask = 0;
            while (reading) {
                int index = input.nextIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    block = input.readString(serialDescriptor, 0);
                    mask |= 1;
                } else if (index != 1) {
                    UnknownFieldErrors.throwUnknown(index);
                    return null;
                } else {
                    // The earlier text is passed back in, and a null value may be read, which
                    // still sets bit 1.
                    text = (String) input.readNullableElement(serialDescriptor, 1, StringValueSerializer.INSTANCE, text);
                    mask |= 2;
                }
            }
            input.endDecoding(serialDescriptor);
            return new CreateReflectionBody(mask, block, text);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, CreateReflectionBody createReflectionBody) {
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureEncoder output = encoder.a(serialDescriptor);
            output.writeString(serialDescriptor, 0, createReflectionBody.block);
            // The optional text is only written when it is set.
            if (output.writesDefaults(serialDescriptor) || createReflectionBody.text != null) {
                // When the encoder writes defaults, a null text is written out as an explicit
                // null.
                output.writeNullableElement(serialDescriptor, 1, StringValueSerializer.INSTANCE, createReflectionBody.text);
            }
            output.endEncoding(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Equality.NO_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CreateReflectionBody) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
