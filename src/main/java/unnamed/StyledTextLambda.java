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

    public StyledTextLambda(Function0 actionRunnable, boolean z) {
        this.variant = (byte) 1;
        this.target = actionRunnable;
        this.emphasized = z;
    }

    public StyledTextLambda(String str, boolean z) {
        this.variant = (byte) 0;
        this.emphasized = z;
        this.target = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long j;
        byte b = this.variant;
        boolean z = this.emphasized;
        Object obj4 = this.target;
        switch (b) {
            case 0:
                String str = (String) obj4;
                ContentScope contentScope = (ContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                contentScope.getClass();
                // The body runs unless the change flags allow skipping; when skipped,
                // skipToGroupEnd keeps the slot table in step.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (z) {
                        // Each color branch opens a group with its own key, so a change in
                        // emphasis replaces the group instead of reusing the other branch's slots.
                        composer.startReplaceGroup(-1142615713);
                        j = ((Palette) composer.consume(Theme.LocalColors)).error;
                    } else {
                        composer.startReplaceGroup(-1142614527);
                        j = ((Palette) composer.consume(Theme.LocalColors)).onSurface;
                    }
                    composer.end(false);
                    TextComposables.Text(str, Modifiers.FILL_MAX_WIDTH, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Function0 actionRunnable2 = (Function0) obj4;
                UiModifier modifier = (UiModifier) obj;
                UiComposer composer2 = (UiComposer) obj2;
                ((Integer) obj3).intValue();
                composer2.startReplaceGroup(-196777734);
                long j2 = ((Palette) composer2.consume(Theme.LocalColors)).color;
                // The callback is rebuilt when the link color, the action or the flag changes.
                // Otherwise the remembered instance is kept, so the modifier stays equal across
                // recompositions.
                boolean changed = composer2.changed(j2) | composer2.changed(actionRunnable2) | composer2.changed(z);
                Object remembered = composer2.rememberedValue();
                if (changed || remembered == UiComposer.Empty) {
                    remembered = new ColoredPlaceCallback(j2, actionRunnable2, z);
                    composer2.updateRememberedValue(remembered);
                }
                UiModifier withOnPlace = Modifiers.onPlaced(modifier, (Function1) remembered);
                composer2.end(false);
                return withOnPlace;
        }
    }
}
