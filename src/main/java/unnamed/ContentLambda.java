/*
 * Composes the inside of a preset button. It shows the preset's label, resolved from its string
 * resource, and then the icon with a small gap. Both are drawn through the composer passed to
 * invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Button content: kind 16 is the tasbih preset button, the preset's label and a menu arrow. */
public final class ContentLambda implements Function3 {
    private final Preset preset;
    private final byte kind;

    public ContentLambda(Preset preset, byte kind) {
        this.preset = preset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        TextComposables.Text(StringResources.get(preset.labelRes, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        // Only the first of the four padding values is set, so the icon gets a gap of 4 on one
        // side only.
        Widgets.Icon(null, null, Modifiers.padding(EmptyModifier.INSTANCE, 4, 0, 0, 0), 0L, composer, 0, 12);
        return Unit.INSTANCE;
    }
}
