// Stands in for material3's chip icon slot (the content of ChipContent's AnimatedVisibility): the slot's icon under
// LocalContentColor. R8 folded the icon away (these chips have none and the slot is never visible), so only the
// colour is kept and nothing is drawn under it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredSlot implements Function2 {
    public final long color;

    /**
     * The kind argument is ignored.
     */
    public ColoredSlot(byte kind, long color) {
        this.color = color;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LocalKey.provide(new ProvidedValue[]{TextComposables.LocalContentColor.provides(color)}, (c, ch) -> Unit.INSTANCE, (UiComposer) composer, 0);
        return Unit.INSTANCE;
    }
}
