/*
 * A growable byte array for kotlinx.serialization's primitive-array decoding. The library ensures
 * capacity before writing at the current position and reads that position from length. build
 * returns a copy trimmed to the written count.
 */
package unnamed;

import java.util.Arrays;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

/** The ByteArrayCodec's builder: an array and the count of elements written into it. */
public final class ByteArrayBuffer extends PrimitiveArrayBuilder {
    public byte[] buffer;
    public int length;

    @Override
    public final Object build$kotlinx_serialization_core() {
        // Copies only the first length bytes, so spare capacity never reaches the result.
        return Arrays.copyOf(this.buffer, this.length);
    }

    @Override
    public final void ensureCapacity$kotlinx_serialization_core(int capacity) {
        if (this.buffer.length < capacity) {
            // Growth at least doubles the array, which keeps repeated appends cheap. For example,
            // an 8-byte buffer asked for 9 grows to 16, while one asked for 40 grows straight to
            // 40.
            this.buffer = Arrays.copyOf(this.buffer, Math.max(capacity, this.buffer.length * 2));
        }
    }

    @Override
    public final int getPosition$kotlinx_serialization_core() {
        return this.length;
    }
}
