package unnamed;

public final class NonDisposableHandle implements pg0, jt {
    /**
     * Shared singleton. dispose does nothing, b always returns false and getParent returns null.
     */
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean b(Throwable cause) {
        return false;
    }

    @Override
    public final ac1 getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
