/*
 * Collects unsigned shorts for the serialization library in a growable short array. length counts
 * the filled slots, and build returns a copy trimmed to it.
 */
package unnamed;

import java.util.Arrays;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

/** The UShortArraySerializer's builder: an array and the count of elements written into it. */
public final class UShortArrayBuffer extends PrimitiveArrayBuilder {
    public short[] buffer;
    public int length;

    @Override
    public final Object build$kotlinx_serialization_core() {
        return Arrays.copyOf(this.buffer, this.length);
    }

    @Override
    public final void ensureCapacity$kotlinx_serialization_core(int capacity) {
        // Growth is at least doubling: with 10 slots, asking for 11 gives 20 and asking for 25
        // gives 25, so repeated appends rarely copy.
        if (this.buffer.length < capacity) {
            this.buffer = Arrays.copyOf(this.buffer, Math.max(capacity, this.buffer.length * 2));
        }
    }

    @Override
    public final int getPosition$kotlinx_serialization_core() {
        return this.length;
    }
}
