package unnamed;

/**
 * Calls render again with the captured arguments each time the two-argument lambda runs.
 */
public final class AnimationSpecInvoker implements Function2 {
    public final SpecTarget spec;
    public final long startNanos;
    public final float startValue;
    public final long endNanos;
    public final boolean reverse;
    public final float threshold;
    public final short flags;
    public final byte mode;

    public AnimationSpecInvoker(SpecTarget spec, long startNanos, float startValue, long endNanos, int reverse, float threshold, int flags, int mode) {
        this.spec = spec;
        this.startNanos = startNanos;
        this.startValue = startValue;
        this.endNanos = endNanos;
        // Any nonzero value means reverse.
        this.reverse = reverse != 0;
        this.threshold = threshold;
        // Flags keep only 16 bits and mode only 8.
        this.flags = (short) flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object receiver, Object arg1) {
        ComposerState composer = (ComposerState) receiver;
        ((Number) arg1).intValue();
        // Bit 0 is always set in the flags passed on.
        int changed = NodeUtils.updateChangedFlags(flags | 1);
        SpecComposables.render(spec, startNanos, startValue, endNanos, reverse ? 1 : 0, threshold, composer, changed, mode);
        return Unit.INSTANCE;
    }
}
