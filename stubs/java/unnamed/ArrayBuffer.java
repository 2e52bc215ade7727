// Stands in for kotlinx.serialization's internal PrimitiveArrayBuilder (and its Byte/UShort builders) in the shape the
// first commit's array serializers use: an array and the count of elements written into it.
package unnamed;

import java.util.Arrays;

public abstract class ArrayBuffer {
    public int length;

    abstract void ensureCapacity(int size);

    /** ensureCapacity(position + 1). */
    public static void grow(ArrayBuffer buffer) {
        buffer.ensureCapacity(buffer.length + 1);
    }

    public static final class ByteArrayBuffer extends ArrayBuffer {
        public byte[] buffer;

        @Override
        void ensureCapacity(int size) {
            if (buffer.length < size) {
                buffer = Arrays.copyOf(buffer, Math.max(size, buffer.length * 2));
            }
        }
    }

    public static final class UShortArrayBuffer extends ArrayBuffer {
        public short[] buffer;

        @Override
        void ensureCapacity(int size) {
            if (buffer.length < size) {
                buffer = Arrays.copyOf(buffer, Math.max(size, buffer.length * 2));
            }
        }
    }
}
