/*
 * Captures every argument of one text layout call and replays them to
 * TextComposables.LayoutWithLinksAndInlineContent each time it is invoked with a composer. It
 * returns Unit. Between calls it only rebuilds the two flag words.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final UiModifier modifier;
    public final CharSequence content;
    public final Function1 onLayout;
    public final boolean wrap;
    public final Map extras;
    public final TextStyleSpec style;
    public final boolean clip;
    public final boolean enabled;
    public final int count;
    public final boolean limited;
    public final Function0 color;
    public final Function1 onChange;
    /**
     * Bit flags that invoke passes through ChangedFlags.update before each call.
     */
    public final int changed;
    public final int defaults;

    /**
     * clip and limited arrive as ints, and any non-zero value means true. They are turned back
     * into 1 or 0 when passed to TextComposables.LayoutWithLinksAndInlineContent.
     */
    public ScreenContent(UiModifier modifier, CharSequence content, Function1 onLayout, boolean wrap, Map extras, TextStyleSpec style, int clip, boolean enabled, int count, int limited, Function0 color, Function1 onChange, int changed, int defaults) {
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
    public final Object invoke(Object composerArg, Object changedArg) {
        // A composer argument of any other type throws ClassCastException.
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).intValue();
        // changed has bit 0 forced on before ChangedFlags.update, while defaults goes through as given. The
        // changedArg is read and ignored.
        int updated = ChangedFlags.update(this.changed | 1);
        // Unlike changed, defaults gets no bit forced on before the update.
        int updatedDefaults = ChangedFlags.update(this.defaults);
        // The same captured values go out on every invoke, so the object can be replayed with
        // different composers.
        TextComposables.LayoutWithLinksAndInlineContent(this.modifier, this.content, this.onLayout, this.wrap, this.extras, this.style, this.clip ? 1 : 0, this.enabled, this.count, this.limited ? 1 : 0, this.color, this.onChange, composer, updated, updatedDefaults);
        // The result is always Unit, whatever the layout call does.
        return Unit.INSTANCE;
    }
}
