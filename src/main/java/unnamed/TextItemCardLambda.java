package unnamed;

import com.jaltenex.misbah.core.model.SacredText;

public final class TextItemCardLambda implements mx0 {
    public final SacredText text;
    public final qw1 modifier;
    public final boolean enabled;
    public final xw0 onClick;
    public final int changed;
    public final byte defaults;

    /**
     * defaults is stored as a byte, so only the low 8 bits of i2 survive, e.g. 0x101 becomes 1.
     */
    public TextItemCardLambda(SacredText sacredText, qw1 modifier, boolean z, xw0 onClick, int i, int i2) {
        this.text = sacredText;
        this.modifier = modifier;
        this.enabled = z;
        this.onClick = onClick;
        this.changed = i;
        this.defaults = (byte) i2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        fy0 composer = (fy0) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of changed is forced on before TextItemCard is called again. The int argument of h
        // is ignored.
        int updated = r92.S(this.changed | 1);
        MisbahComposables.TextItemCard(this.text, this.modifier, this.enabled, this.onClick, composer, updated, this.defaults);
        return ll3.a;
    }
}
