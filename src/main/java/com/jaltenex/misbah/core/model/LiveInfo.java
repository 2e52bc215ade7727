/*
 * Holds three optional values, a nullable Integer and two nullable Strings, together with the
 * kotlinx.serialization serializer for them. Decoding goes through $serializer.deserialize, which
 * records in a bit mask which elements appeared and passes that mask to the mask constructor.
 * Encoding goes through serialize, which leaves out null elements unless the format asks for
 * defaults. equals, hashCode and toString cover the same three fields, so an instance decoded from
 * an empty structure equals one built with all nulls. The descriptor order numberUsersLive,
 * adminPic, userPic is shared by childSerializers, deserialize, serialize and the mask bits 1, 2
 * and 4.
 */
package com.jaltenex.misbah.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class LiveInfo {

    /**
     * serializer() on this Companion returns the shared $serializer.INSTANCE, so every caller uses
     * the same descriptor.
     */
    public static final Companion Companion = new Companion();
    /**
     * All three fields are nullable and final. After construction nothing shows whether a null
     * came from an absent key or from an explicit null.
     */
    public final Integer numberUsersLive;
    public final String adminPic;
    public final String userPic;

    /**
     * Compares field by field with Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals, so two all-null instances are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveInfo)) {
            return false;
        }
        LiveInfo liveInfo = (LiveInfo) obj;
        if (!Intrinsics.areEqual(this.numberUsersLive, liveInfo.numberUsersLive)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adminPic, liveInfo.adminPic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userPic, liveInfo.userPic)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer numberUsersLive = this.numberUsersLive;
        // Each field adds its hash, or 0 for null, and the sum is multiplied by 31 before the next
        // field. For example, an all-null instance hashes to (0*31+0)*31+0 = 0.
        int hashCode = (numberUsersLive == null ? 0 : numberUsersLive.hashCode()) * 31;
        String adminPic = this.adminPic;
        int hashCode2 = (hashCode + (adminPic == null ? 0 : adminPic.hashCode())) * 31;
        String userPic = this.userPic;
        return hashCode2 + (userPic != null ? userPic.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // StringBuilder.append prints a null field as "null", so an empty instance prints
        // LiveInfo(numberUsersLive=null, adminPic=null, userPic=null).
        StringBuilder sb = new StringBuilder("LiveInfo(numberUsersLive=");
        sb.append(this.numberUsersLive);
        sb.append(", adminPic=");
        sb.append(this.adminPic);
        sb.append(", userPic=");
        return sb.append(this.userPic).append(")").toString();
    }

    // Used by the serializer: bit n of mask is set when element n was read; all elements are optional.
    public LiveInfo(int mask, Integer numberUsersLive, String adminPic, String userPic) {
        // No bit is required, so mask=0 (an empty structure) yields an all-null instance. An
        // explicit null in the input sets the bit but stores the same null as an absent key.
        if ((mask & 1) == 0) {
            this.numberUsersLive = null;
        } else {
            this.numberUsersLive = numberUsersLive;
        }
        if ((mask & 2) == 0) {
            this.adminPic = null;
        } else {
            this.adminPic = adminPic;
        }
        if ((mask & 4) == 0) {
            this.userPic = null;
        } else {
            this.userPic = userPic;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * INSTANCE is declared above the static block, so it is already assigned when the block
         * passes it to the descriptor constructor.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes the indices and the mask bits 1, 2 and 4 used by deserialize and
            // serialize.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.jaltenex.misbah.core.model.LiveInfo", INSTANCE, 3);
            desc.addElement("numberUsersLive", true);
            desc.addElement("adminPic", true);
            desc.addElement("userPic", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // getNullable wraps IntSerializer so that a null count can be both read and written.
            KSerializer nullableInt = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            StringSerializer stringCodec = StringSerializer.INSTANCE;
            // All three serializers go through BuiltinSerializersKt.getNullable, matching three nullable
            // fields. The order must follow the descriptor.
            return new KSerializer[]{nullableInt, BuiltinSerializersKt.getNullable(stringCodec), BuiltinSerializersKt.getNullable(stringCodec)};
        }

        @Override
        public final LiveInfo deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder reader = decoder.beginStructure(descriptor);
            boolean reading = true;
            int mask = 0;
            // These locals start null. An element that never appears keeps its null, and its bit
            // stays clear in mask.
            Integer numberUsersLive = null;
            String adminPic = null;
            String userPic = null;
            // decodeElementIndex yields the index of the next element the format found, or -1 once
            // the structure has no more.
            while (reading) {
                int index = reader.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The earlier value is passed as the old value for a repeated key. The bit
                        // is set even when the decoded value is null.
                        numberUsersLive = (Integer) reader.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, numberUsersLive);
                        mask |= 1;
                        break;
                    case 1:
                        adminPic = (String) reader.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, adminPic);
                        mask |= 2;
                        break;
                    case 2:
                        userPic = (String) reader.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, userPic);
                        mask |= 4;
                        break;
                    default:
                        // An index outside 0..2 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure closes the structure opened by beginStructure and must follow the loop
            // before the object is built.
            reader.endStructure(descriptor);
            // For example, input with only adminPic sets mask=2, so numberUsersLive and userPic
            // stay null.
            return new LiveInfo(mask, numberUsersLive, adminPic, userPic);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * When defaults are not written, an all-null LiveInfo becomes an empty structure. That
         * decodes back to an equal object, because mask stays 0.
         */
        public final void serialize(Encoder encoder, LiveInfo info) {
            // The fields are copied into locals first, and each null check below reads these
            // locals.
            String userPic = info.userPic;
            String adminPic = info.adminPic;
            Integer numberUsersLive = info.numberUsersLive;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder writer = encoder.beginStructure(descriptor);
            // Each element is written only when set, unless defaults are to be written.
            if (writer.shouldEncodeElementDefault(descriptor, 0) || numberUsersLive != null) {
                writer.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, numberUsersLive);
            }
            // adminPic follows the same rule. With defaults not requested and only userPic set,
            // the output holds index 2 alone.
            if (writer.shouldEncodeElementDefault(descriptor, 1) || adminPic != null) {
                writer.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, adminPic);
            }
            if (writer.shouldEncodeElementDefault(descriptor, 2) || userPic != null) {
                writer.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, userPic);
            }
            writer.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * This bridge overload casts value to LiveInfo, so any other type raises
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LiveInfo) value);
        }
    }

    public static final class Companion {
        public final KSerializer<LiveInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
