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
     * defaults is stored as a byte, so only the low 8 bits of i2 survive, e.g. 0x101 becomes 1.
     */
    public TextItemCardLambda(SacredText sacredText, UiModifier modifier, boolean z, Function0 onClick, int i, int i2) {
        this.text = sacredText;
        this.modifier = modifier;
        this.enabled = z;
        this.onClick = onClick;
        this.changed = i;
        this.defaults = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of changed is forced on before TextItemCard is called again. The int argument of h
        // is ignored.
        int updated = this.changed | 1;
        MisbahComposables.TextItemCard(this.text, this.modifier, this.enabled, this.onClick, composer, updated, this.defaults);
        return Unit.INSTANCE;
    }
}
