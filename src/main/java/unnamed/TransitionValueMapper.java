package unnamed;

public final class TransitionValueMapper extends df1 implements ix0 {
    public final byte variant;
    public final rn0 transitionSpec;

    public TransitionValueMapper(rn0 spec, byte b) {
        super(1);
        this.variant = b;
        this.transitionSpec = spec;
    }

    @Override
    public final Object m(Object obj) {
        byte i = this.variant;
        ii3 segment = (ii3) obj;
        dn0 postExit = dn0.PostExit;
        dn0 visible = dn0.Visible;
        dn0 preEnter = dn0.PreEnter;
        rn0 spec = this.transitionSpec;
        // Variant 0 returns the animation spec held in the c entry, and any other variant returns
        // the one held in the b entry.
        switch (i) {
            case 0:
                // Only PreEnter to Visible (read from spec.y) and Visible to PostExit (read from
                // spec.z) have a spec. Any other segment falls back to the default below.
                es enterExitSpec = segment.c(preEnter, visible) ? spec.y.a.c : segment.c(visible, postExit) ? spec.z.a.c : null;
                gr0 animationSpec = enterExitSpec != null ? enterExitSpec.c : null;
                return animationSpec == null ? nn0.e : animationSpec;
            default:
                s13 sizeSpec = segment.c(preEnter, visible) ? spec.y.a.b : segment.c(visible, postExit) ? spec.z.a.b : null;
                gr0 animationSpec2 = sizeSpec != null ? sizeSpec.b : null;
                return animationSpec2 == null ? nn0.d : animationSpec2;
        }
    }
}
