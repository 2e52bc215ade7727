package unnamed;

import java.util.Map;

public final class ScreenContent implements mx0 {
    public final qw1 modifier;
    public final ed content;
    public final ix0 onLayout;
    public final boolean wrap;
    public final Map extras;
    public final ye3 style;
    public final boolean clip;
    public final boolean enabled;
    public final int count;
    public final boolean limited;
    public final gu0 color;
    public final ix0 onChange;
    public final int changed;
    public final int defaults;

    /**
     * clip and limited arrive as ints, and any non-zero value means true. They are turned back
     * into 1 or 0 when passed to Equality.S.
     */
    public ScreenContent(qw1 modifier, ed content, ix0 onLayout, boolean wrap, Map extras, ye3 style, int clip, boolean enabled, int count, int limited, gu0 color, ix0 onChange, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.onLayout = onLayout;
        this.wrap = wrap;
        this.extras = extras;
        this.style = style;
        this.clip = clip != 0;
        this.enabled = enabled;
        this.count = count;
        this.limited = limited != 0;
        this.color = color;
        this.onChange = onChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        fy0 composer = (fy0) obj;
        ((Integer) obj2).intValue();
        // changed has bit 0 forced on before r92.S, while defaults goes through as given. The int
        // argument of h is read and ignored.
        int updated = r92.S(this.changed | 1);
        int updatedDefaults = r92.S(this.defaults);
        Equality.S(this.modifier, this.content, this.onLayout, this.wrap, this.extras, this.style, this.clip ? 1 : 0, this.enabled, this.count, this.limited ? 1 : 0, this.color, this.onChange, composer, updated, updatedDefaults);
        return ll3.a;
    }
}
