package com.jaltenex.misbah.core.model;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.dp;
import unnamed.fa1;
import unnamed.ff2;
import unnamed.fm1;
import unnamed.gb1;
import unnamed.om0;
import unnamed.oy0;
import unnamed.pe0;
import unnamed.t00;
import unnamed.u00;
import unnamed.vf;
import unnamed.vy2;

/**
 * A page of T items with optional page counters. All three properties may be absent on read, and
 * the serializer has to be given a serializer for T.
 */
@vy2
public final class Paginated<T> {
    public static final Companion Companion = new Companion();

    public final Integer currentPage;

    public final Integer totalPage;

    public final List data;

    static {
        ff2 pluginGeneratedSerialDescriptor = new ff2("com.jaltenex.misbah.core.model.Paginated", null, 3);
        pluginGeneratedSerialDescriptor.l("currentPage", true);
        pluginGeneratedSerialDescriptor.l("totalPage", true);
        pluginGeneratedSerialDescriptor.l("data", true);
    }

    // Bits of seen mark the properties that were read; the others take their defaults
    public Paginated(int seen, Integer currentPage, Integer totalPage, List data) {
        // Example: seen = 5 (bits 1 and 4) keeps currentPage and data as read, while totalPage
        // ends up null.
        if ((seen & 1) == 0) {
            this.currentPage = null;
        } else {
            this.currentPage = currentPage;
        }
        if ((seen & 2) == 0) {
            this.totalPage = null;
        } else {
            this.totalPage = totalPage;
        }
        if ((seen & 4) == 0) {
            // hashCode calls data.hashCode() with no null check, so data must not be null. An
            // absent data falls back to om0.g rather than to null.
            this.data = om0.g;
            return;
        }
        this.data = data;
    }

    public static final class Companion {


        /**
         * Each call makes a new serializer bound to typeSerial0. A null argument throws
         * NullPointerException at getClass().
         */
        public final <T> KSerializer serializer(KSerializer typeSerial0) {
            typeSerial0.getClass();
            return new $serializer<>(typeSerial0);
        }
    }

    @pe0
    public static final class $serializer<T> implements oy0 {

        public static final int $stable = 8;

        private KSerializer typeSerial0;
        private final SerialDescriptor descriptor;

        /**
         * This constructor leaves typeSerial0 unset. Only the public constructor calls it, and
         * that constructor sets the field right after.
         */
        private $serializer() {
            ff2 pluginGeneratedSerialDescriptor = new ff2("com.jaltenex.misbah.core.model.Paginated", this, 3);
            pluginGeneratedSerialDescriptor.l("currentPage", true);
            pluginGeneratedSerialDescriptor.l("totalPage", true);
            // "totalPages" is also accepted as a name for totalPage
            JsonNamesAnnotation jsonNames = new JsonNamesAnnotation(new String[]{"totalPages"});
            // This runs after "totalPage" is added and before "data", so the names attach to
            // totalPage. Moving this block would attach them to another property.
            int elementIndex = pluginGeneratedSerialDescriptor.d;
            List[] elementAnnotations = pluginGeneratedSerialDescriptor.f;
            List annotations = elementAnnotations[elementIndex];
            if (annotations == null) {
                // A slot's annotation list is created only when first needed, sized for the one
                // annotation added here.
                annotations = new ArrayList<>(1);
                elementAnnotations[pluginGeneratedSerialDescriptor.d] = annotations;
            }
            annotations.add(jsonNames);
            pluginGeneratedSerialDescriptor.l("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private final KSerializer getTypeSerial0() {
            return this.typeSerial0;
        }

        @Override
        public final KSerializer[] childSerializers() {
            fa1 intSerializer = fa1.a;
            // The order must match the element indices: 0 currentPage, 1 totalPage, 2 data.
            return new KSerializer[]{dp.w(intSerializer), dp.w(intSerializer), new vf(this.getTypeSerial0(), (byte) 0)};
        }

        @Override
        public final Paginated<T> deserialize(Decoder decoder) {
            decoder.getClass();
            $serializer serializer = this;
            SerialDescriptor descriptor = serializer.getDescriptor();
            t00 input = decoder.a(descriptor);
            boolean reading = true;
            int seen = 0;
            Object currentPage = null;
            Object totalPage = null;
            Object data = null;

            // Elements arrive in whatever order input.m gives them, until it returns -1. Each
            // index sets its own bit in seen.
            while (reading) {
                int index = input.m(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        currentPage = input.q(descriptor, 0, fa1.a, currentPage);
                        seen |= 1;
                        break;
                    case 1:
                        totalPage = input.q(descriptor, 1, fa1.a, totalPage);
                        seen |= 2;
                        break;
                    case 2:
                        data = input.v(descriptor, 2, new vf(this.getTypeSerial0(), (byte) 0), data);
                        seen |= 4;
                        break;
                    default:
                        // An index outside 0..2 goes to fm1.d. If that call returns, deserialize
                        // yields null.
                        fm1.d(index);
                        return null;
                }
            }

            // This is reached only when the loop ends through index -1.
            input.b(descriptor);
            return new Paginated(seen, (Integer) currentPage, (Integer) totalPage, (List) data);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        public final void serialize(Encoder encoder, Paginated<T> value) {
            encoder.getClass();
            value.getClass();
            $serializer serializer = this;
            SerialDescriptor descriptor = serializer.getDescriptor();
            u00 output = encoder.a(descriptor);
            KSerializer typeSerial0 = serializer.getTypeSerial0();
            // A value equal to its constructor default (null here, om0.g for data) is written only
            // when output.y(descriptor) is true. Reading the output back then restores the same
            // default, so the result still equals the original.
            if (output.y(descriptor) || value.currentPage != null) {
                output.D(descriptor, 0, fa1.a, value.currentPage);
            }

            if (output.y(descriptor) || value.totalPage != null) {
                output.D(descriptor, 1, fa1.a, value.totalPage);
            }

            // This uses gb1.Y, the same comparison that equals uses.
            if (output.y(descriptor) || !gb1.Y(value.data, om0.g)) {
                output.h(descriptor, 2, new vf(typeSerial0, (byte) 0), value.data);
            }

            output.b(descriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return new KSerializer[]{this.typeSerial0};
        }

        public $serializer(KSerializer typeSerial0) {
            this();
            typeSerial0.getClass();
            this.typeSerial0 = typeSerial0;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // A value that is not a Paginated throws ClassCastException here.
            serialize(encoder, (Paginated) value);
        }
    }

    @Override
    public final String toString() {
        return "Paginated(currentPage=" + this.currentPage + ", totalPage=" + this.totalPage + ", data=" + this.data + ')';
    }

    @Override
    public final int hashCode() {
        // Example: currentPage null and totalPage 5 give (0 * 31 + 5) * 31 = 155, plus
        // data.hashCode().
        int result = this.currentPage == null ? 0 : this.currentPage.hashCode();
        result = result * 31 + (this.totalPage == null ? 0 : this.totalPage.hashCode());
        result = result * 31 + this.data.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Paginated)) {
            return false;
        } else {
            Paginated paginated = (Paginated) other;
            if (!gb1.Y(this.currentPage, paginated.currentPage)) {
                return false;
            } else if (!gb1.Y(this.totalPage, paginated.totalPage)) {
                return false;
            } else {
                return gb1.Y(this.data, paginated.data);
            }
        }
    }
}
