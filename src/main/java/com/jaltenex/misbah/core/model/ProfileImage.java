package com.jaltenex.misbah.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.dp;
import unnamed.ff2;
import unnamed.fm1;
import unnamed.gb1;
import unnamed.oy0;
import unnamed.pe0;
import unnamed.t00;
import unnamed.u00;
import unnamed.vy2;

/**
 * Holds two optional image sizes. Either one may be null after reading or when passed to the
 * direct constructor.
 */
@vy2
public final class ProfileImage {
    public static final Companion Companion = new Companion();

    public final SizedImage small;

    public final SizedImage large;

    // Bits of seen mark the properties that were read; the others stay null
    public ProfileImage(int seen, SizedImage small, SizedImage large) {
        // Example: seen = 2 keeps only large, and small stays null.
        if ((seen & 1) == 0) {
            this.small = null;
        } else {
            this.small = small;
        }
        if ((seen & 2) == 0) {
            this.large = null;
            return;
        }
        this.large = large;
    }

    public static final class Companion {


        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @pe0
    public static final class $serializer implements oy0 {

        public static final int $stable = 0;

        /**
         * This must stay above the static block. Static initializers run in textual order, and the
         * block reads INSTANCE, which would still be null if it came later.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = INSTANCE;
            ff2 pluginGeneratedSerialDescriptor = new ff2("com.jaltenex.misbah.core.model.ProfileImage", serializer, 2);
            pluginGeneratedSerialDescriptor.l("small", true);
            pluginGeneratedSerialDescriptor.l("large", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            SizedImage.$serializer sizedImageSerializer = SizedImage.$serializer.INSTANCE;
            // Both elements share one SizedImage serializer. The array order matches indices 0
            // small and 1 large.
            return new KSerializer[]{dp.w(sizedImageSerializer), dp.w(sizedImageSerializer)};
        }

        @Override
        public final ProfileImage deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = getDescriptor();
            t00 input = decoder.a(descriptor);
            boolean reading = true;
            int seen = 0;
            Object small = null;
            Object large = null;

            while (reading) {
                int index = input.m(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        small = input.q(descriptor, 0, SizedImage.$serializer.INSTANCE, small);
                        seen |= 1;
                        break;
                    case 1:
                        large = input.q(descriptor, 1, SizedImage.$serializer.INSTANCE, large);
                        seen |= 2;
                        break;
                    default:
                        // An index other than 0 or 1 goes to fm1.d. If that call returns,
                        // deserialize yields null.
                        fm1.d(index);
                        return null;
                }
            }

            input.b(descriptor);
            return new ProfileImage(seen, (SizedImage) small, (SizedImage) large);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ProfileImage value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = getDescriptor();
            u00 output = encoder.a(descriptor);
            // A null size is left out unless output.y(descriptor) is true. Reading the output back
            // then gives null again through the seen mask.
            if (output.y(descriptor) || value.small != null) {
                output.D(descriptor, 0, SizedImage.$serializer.INSTANCE, value.small);
            }

            if (output.y(descriptor) || value.large != null) {
                output.D(descriptor, 1, SizedImage.$serializer.INSTANCE, value.large);
            }

            output.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // ProfileImage has no type parameter, unlike Paginated, which returns its element
            // serializer here.
            return gb1.V;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ProfileImage) value);
        }
    }

    /**
     * Both values are stored as given, nulls included, without a seen mask.
     */
    public ProfileImage(SizedImage small, SizedImage large) {
        this.small = small;
        this.large = large;
    }

    @Override
    public final String toString() {
        return "ProfileImage(small=" + this.small + ", large=" + this.large + ')';
    }

    @Override
    public final int hashCode() {
        // Example: both sizes null give 0, and small null gives large.hashCode().
        int result = this.small == null ? 0 : this.small.hashCode();
        result = result * 31 + (this.large == null ? 0 : this.large.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProfileImage)) {
            return false;
        } else {
            ProfileImage image = (ProfileImage) other;
            if (!gb1.Y(this.small, image.small)) {
                return false;
            } else {
                return gb1.Y(this.large, image.large);
            }
        }
    }
}
