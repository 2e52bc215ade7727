package unnamed;

import kotlin.sequences.Sequence;

/**
 * Both methods return another Sequence rather than data, so calls can be chained.
 */
public interface ChunkSource extends Sequence {
    Sequence skip(int count);

    Sequence take();
}
