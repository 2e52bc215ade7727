package unnamed;

import com.jaltenex.misbah.core.model.SacredText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextItemCardLambda implements Function2 {
    public final SacredText text;
    public final UiModifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final byte defaults;

    /**
     * defaults is stored as a byte, so only its low 8 bits survive, e.g. 0x101 becomes 1.
     */
    public TextItemCardLambda(SacredText text, UiModifier modifier, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 of changed is forced on before TextItemCard is called again. The int argument of
        // invoke is ignored.
        int updated = this.changed | 1;
        MisbahComposables.TextItemCard(this.text, this.modifier, this.enabled, this.onClick, composer, updated, this.defaults);
        return Unit.INSTANCE;
    }
}
