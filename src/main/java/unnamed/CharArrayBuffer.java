package unnamed;

import java.util.Arrays;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class CharArrayBuffer extends PrimitiveArrayBuilder {
    public char[] buffer;
    public int length;

    @Override
    public final Object build$kotlinx_serialization_core() {
        // Returns a copy trimmed to length, so later writes do not affect it.
        return Arrays.copyOf(this.buffer, this.length);
    }

    @Override
    public final void ensureCapacity$kotlinx_serialization_core(int capacity) {
        char[] current = this.buffer;
        if (current.length < capacity) {
            // Grows to whichever is larger, double the size or capacity. For example, 10 slots needing 11
            // become 20, and needing 25 become 25.
            int doubled = current.length * 2;
            this.buffer = Arrays.copyOf(current, capacity < doubled ? doubled : capacity);
        }
    }

    @Override
    public final int getPosition$kotlinx_serialization_core() {
        return this.length;
    }
}
