package unnamed;

import com.jaltenex.misbah.feature.worship.HifzItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HifzItemContent implements Function2 {
    public final byte type;
    public final HifzItem item;

    public HifzItemContent(HifzItem item, byte type) {
        this.type = type;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // type 0 renders label in semi-bold. Any other type renders textName with that argument left
        // null.
        switch (type) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                // Bits 0 and 1 of the changed flags decide, through shouldExecute, whether to emit
                // the text or skip to the group end.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.Text(item.label, null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2))
                    TextComposables.Text(item.textName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                else
                    composer.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
