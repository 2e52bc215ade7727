// Stands in for material3's buttons (Button, TextButton, IconButton, OutlinedIconButton): a clickable node around the content.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Buttons {
    private Buttons() {
    }

    private static void button(UiComposer c, int key, Function0 onClick, UiModifier modifier, boolean enabled, long container, long content, ShapeSpec shape,
            float minSize, float padH, Object body) {
        UiModifier m = modifier == null ? EmptyModifier.INSTANCE : modifier;
        m = Modifiers.defaultMinSize(m, minSize, minSize);
        // When disabled, this stub dims its own colour to 0.3 alpha and gives the content the
        // outline colour, while material3 takes the disabled colours from its ButtonColors.
        if (container != Colors.UNSPECIFIED) {
            m = Modifiers.background(m, enabled ? container : Colors.withAlpha(container, 0.3f), shape);
        }
        m = Modifiers.padding(Modifiers.clip(Modifiers.clickable(m, enabled, null, onClick, 0), shape), padH, 0);
        Function2 inner = (composer, changed) -> {
            LocalKey.provide(new ProvidedValue[]{TextComposables.LocalContentColor.provides(enabled ? content : Theme.colors(c).outline)},
                    (cc, ch) -> ComposableLambda.call(body, null, null, (UiComposer) cc, 0), (UiComposer) composer, 0);
            return null;
        };
        Layouts.layout(c, key, new RowPolicy(Arrangement.Center, Alignment.CenterVertically), m, inner).setEnabled(enabled);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content); mask bit 2 leaves enabled on. */
    public static void Button(Function0 onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object padding,
            Object content, UiComposer c, int changed, int mask) {
        Palette p = Theme.colors(c);
        // The shape, colors, elevation, border and padding arguments are ignored here, while
        // material3 applies them.
        button(c, -1403424577, onClick, modifier, (mask & 4) != 0 || enabled, p.primary, p.onPrimary, ShapeSpec.rounded(20), 40, 24, content);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content); mask bit 2 leaves enabled on. */
    public static void TextButton(Function0 onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object padding, Object content, UiComposer c,
            int changed, int mask) {
        // The shape, colors and padding arguments are ignored, unlike material3.
        button(c, 288797557, onClick, modifier, (mask & 4) != 0 || enabled, Colors.UNSPECIFIED, Theme.colors(c).primary, ShapeSpec.rounded(20), 40, 12, content);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content); mask bit 2 leaves enabled on. */
    public static void IconButton(Function0 onClick, UiModifier modifier, boolean enabled, Object colors, Object source, Object content, UiComposer c, int changed, int mask) {
        // The colors and interactionSource arguments are ignored, unlike material3.
        button(c, -1186489302, onClick, modifier, (mask & 4) != 0 || enabled, Colors.UNSPECIFIED, Theme.colors(c).onSurfaceVariant, ShapeSpec.CIRCLE, 48, 0, content);
    }

    /** OutlinedIconButton(onClick, modifier, enabled, shape, colors, border, interactionSource, content); mask bit 2 leaves enabled on. */
    public static void OutlinedIconButton(Function0 onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object border, Object source, Object content,
            UiComposer c, int changed, int mask) {
        Palette p = Theme.colors(c);
        UiModifier m = Modifiers.border(modifier == null ? EmptyModifier.INSTANCE : modifier, 1, p.outline, ShapeSpec.CIRCLE);
        button(c, 1409512541, onClick, m, (mask & 4) != 0 || enabled, Colors.UNSPECIFIED, p.onSurfaceVariant, ShapeSpec.CIRCLE, 48, 8, content);
    }
}
