package unnamed;

import com.jaltenex.misbah.feature.worship.HifzItem;

public final class HifzItemContent implements mx0 {
    public final byte type;
    public final HifzItem item;

    public HifzItemContent(HifzItem item, byte type) {
        this.type = type;
        this.item = item;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        // type 0 renders label with iv0.l. Any other type renders textName with that argument left
        // null.
        switch (type) {
            case 0: {
                HifzItem hifz = item;
                fy0 $composer = (fy0) composer;
                int flags = (Integer) changed;
                // Bits 0 and 1 of the changed flags decide, through P, whether to emit the text or
                // skip with S().
                if ($composer.P(flags & 1, (flags & 3) != 2)) {
                    de3.b(hifz.label, null, 0L, 0L, iv0.l, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1572864, 0, 262078);
                } else {
                    $composer.S();
                }
                break;
            }
            default: {
                HifzItem hifz = item;
                fy0 $composer = (fy0) composer;
                int flags = (Integer) changed;
                if ($composer.P(flags & 1, (flags & 3) != 2))
                    de3.b(hifz.textName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                else
                    $composer.S();
            }
        }
        return ll3.a;
    }
}
