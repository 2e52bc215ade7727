// Stands in for Compose animation's AnimatedVisibility with its enter and exit transitions and material3's motion
// scheme specs: the content is shown or not, without animation.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Transitions {
    /** material3 MotionSchemeKeyTokens. */
    public enum MotionToken { DefaultEffects, FastEffects, SlowEffects, FastSpatial }

    private static final Transitions NONE = new Transitions();

    private Transitions() {
    }

    /** MotionSchemeKeyTokens.value(): the spec is never used to animate here. */
    public static Object motionSpec(MotionToken token, UiComposer composer) {
        return token;
    }

    public static Transitions expandIn(Object spec, Alignment from) {
        return NONE;
    }

    public static Transitions shrinkOut(Object spec, Alignment to) {
        return NONE;
    }

    /** fadeIn/fadeOut(spec, initialAlpha = 0)$default. */
    public static Transitions fadeIn(Object spec, int mask) {
        return NONE;
    }

    public static Transitions fadeOut(Object spec, int mask) {
        return NONE;
    }

    /** slideInHorizontally/slideOutHorizontally(spec, offset): not animated here. */
    public static Transitions slideIn(Object spec, Function1 offset) {
        return NONE;
    }

    public static Transitions slideOut(Object spec, Function1 offset) {
        return NONE;
    }

    /** enter togetherWith exit. */
    public static ContentTransform togetherWith(Transitions enter, Transitions exit) {
        return new ContentTransform(enter, exit, null);
    }

    public Transitions plus(Transitions other) {
        // plus keeps only this transition, while Compose combines both.
        return this;
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content): content (a Box's) when visible. */
    public static void AnimatedVisibility(boolean visible, UiModifier modifier, Transitions enter, Transitions exit, String label, Function2 content, UiComposer c,
            int changed) {
        c.startReplaceGroup(visible ? 1 : 0);
        // Content leaves at once when visible turns false; Compose keeps it composed until the
        // exit transition ends.
        if (visible) {
            Layouts.box(modifier, Alignment.TopStart, content, c);
        }
        c.end(false);
    }
}
