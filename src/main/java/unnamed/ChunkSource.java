package unnamed;

/**
 * Both methods return another my2 rather than data, so calls can be chained.
 */
public interface ChunkSource extends my2 {
    my2 skip(int i);

    my2 take();
}
