package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlinx.coroutines.scheduling.CoroutineScheduler.Worker;

public final class ResizableArray {
    private volatile AtomicReferenceArray<Object> array;

    public ResizableArray(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int i) {
        AtomicReferenceArray<Object> current = this.array;
        // Indexes past the end read as null instead of throwing.
        return i < current.length() ? current.get(i) : null;
    }

    public final void set(int i, Worker value) {
        AtomicReferenceArray<Object> current = this.array;
        int length = current.length();
        if (i < length) {
            current.set(i, value);
            return;
        }
        // Grows to at least double. With length 4, index 9 gives 10 and index 5 gives 8.
        AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(Math.max(i + 1, length * 2));
        for (int i2 = 0; i2 < length; i2++) {
            grown.set(i2, current.get(i2));
        }
        grown.set(i, value);
        // Published only after copying, so readers see either the old array or the complete new
        // one.
        this.array = grown;
    }
}
