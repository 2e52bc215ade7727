/*
 * Either draws text or builds a modifier, depending on the constructor used. The text constructor
 * sets variant 0, which draws and returns Unit, and the action constructor sets variant 1, which
 * returns the UiModifier it builds. Both branches read the emphasized flag: one uses it to choose
 * the text color, the other passes it into the place callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One class serves two lambdas picked by variant. Variant 0 draws the string in target, and
 * variant 1 wraps a modifier with a link-colored place callback around the Function0 in
 * target.
 */
public final class StyledTextLambda implements Function3 {
    public final byte variant;
    public final boolean emphasized;
    public final Object target;

    /**
     * The enabled argument is stored as emphasized.
     */
    public StyledTextLambda(Function0 action, boolean enabled) {
        this.variant = (byte) 1;
        this.target = action;
        this.emphasized = enabled;
    }

    public StyledTextLambda(String text, boolean emphasized) {
        this.variant = (byte) 0;
        this.emphasized = emphasized;
        this.target = text;
    }

    @Override
    public final Object invoke(Object scopeOrModifier, Object composerArg, Object changedArg) {
        long color;
        switch (this.variant) {
            case 0:
                String text = (String) this.target;
                ContentScope contentScope = (ContentScope) scopeOrModifier;
                UiComposer composer = (UiComposer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                contentScope.getClass();
                // The body is skipped when bits 0 and 4 of the flags together equal 16, that is,
                // bit 4 set and bit 0 clear. Bit 0 is also passed on its own.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    // Emphasized text uses the theme's error color and other text uses onSurface.
                    // Each branch has its own group key.
                    if (this.emphasized) {
                        composer.startReplaceGroup(-1142615713);
                        color = ((Palette) composer.consume(Theme.LocalColors)).error;
                    } else {
                        composer.startReplaceGroup(-1142614527);
                        color = ((Palette) composer.consume(Theme.LocalColors)).onSurface;
                    }
                    composer.end(false);
                    TextComposables.Text(text, Modifiers.FILL_MAX_WIDTH, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Function0 action = (Function0) this.target;
                UiModifier modifier = (UiModifier) scopeOrModifier;
                UiComposer composer2 = (UiComposer) composerArg;
                ((Integer) changedArg).intValue();
                composer2.startReplaceGroup(-196777734);
                long linkColor = ((Palette) composer2.consume(Theme.LocalColors)).color;
                // The callback is rebuilt when the color, the action or the flag changes, and |
                // keeps all three checks running.
                boolean changed = composer2.changed(linkColor) | composer2.changed(action) | composer2.changed(this.emphasized);
                Object remembered = composer2.rememberedValue();
                if (changed || remembered == UiComposer.Empty) {
                    remembered = new ColoredPlaceCallback(linkColor, action, this.emphasized);
                    composer2.updateRememberedValue(remembered);
                }
                UiModifier withOnPlace = Modifiers.onPlaced(modifier, (Function1) remembered);
                composer2.end(false);
                // Returns the wrapped modifier, not Unit, so callers must treat this variant's
                // result as a UiModifier.
                return withOnPlace;
        }
    }
}
