/*
 * Growable array of slots backed by an AtomicReferenceArray; reads past the end return null, and
 * writes past the end swap in a larger copy.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlinx.coroutines.scheduling.CoroutineScheduler.Worker;

public final class ResizableArray {
    private volatile AtomicReferenceArray<Object> array;

    public ResizableArray(int capacity) {
        this.array = new AtomicReferenceArray<>(capacity);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> current = this.array;
        // An index at or past the length returns null instead of throwing.
        return index < current.length() ? current.get(index) : null;
    }

    public final void set(int index, Worker value) {
        AtomicReferenceArray<Object> current = this.array;
        int length = current.length();
        if (index < length) {
            current.set(index, value);
            return;
        }
        // The new length is the larger of index+1 and double the old length: from length 4, index
        // 5 gives 8 and index 20 gives 21.
        AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(Math.max(index + 1, length * 2));
        for (int slot = 0; slot < length; slot++) {
            grown.set(slot, current.get(slot));
        }
        grown.set(index, value);
        // The volatile write publishes the grown array only after every slot has been copied and
        // the new value set.
        this.array = grown;
    }
}
