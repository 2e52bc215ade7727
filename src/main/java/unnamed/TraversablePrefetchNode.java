package unnamed;

public final class TraversablePrefetchNode extends pw1 implements wi3 {
    public aj1 prefetchState;

    /**
     * Returns a fixed string, the same for every instance.
     */
    @Override
    public final Object r() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
