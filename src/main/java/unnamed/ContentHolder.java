/*
 * Collects composable content blocks and renders them in the order they were added.
 * addContent$default wraps each event handler, optional composable and parent supplier into a
 * ComposableLambda and appends it to items. render then calls each one with the same scope and
 * composer. It skips all of them when neither the scope nor this holder changed.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentHolder {
    public final ArrayList items = new ArrayList();

    public static void addContent$default(ContentHolder holder, Function2 ev, ComposableLambda composable, Function0 parentHolder, int mask) {
        ComposableLambda active;
        // bit 8 of the mask means the composable argument was left out
        if ((mask & 8) != 0) {
            active = null;
        } else {
            active = composable;
        }

        // Append order is render order, since render walks items by index.
        holder.items.add(new ComposableLambda(-1789283891, true, new ContentBlock(ev, holder, active, parentHolder)));
    }

    public final void render(ContentScope scope, UiComposer composer, int changed) {
        composer.startRestartGroup(-798501095);
        // The scope contributes 4 if changed else 2, and this holder 32 if changed else 16, OR'd
        // with the caller's bits; with nothing changed and changed 0, flags is 2 | 16 = 18.
        int flags = (composer.changed(scope) ? 4 : 2) | changed | (composer.changed(this) ? 32 : 16);
        // With flags 18, (18 & 19) != 18 is false, so the blocks are skipped unless shouldExecute
        // decides otherwise from bit 0.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            ArrayList blocks = this.items;
            int size = blocks.size();

            for (int index = 0; index < size; ++index) {
                Function3 block = (Function3) blocks.get(index);
                // flags & 14 keeps only bits 1 to 3, the scope's change bits, for each block.
                block.invoke(scope, composer, flags & 14);
            }
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The stored RestartLambda keeps the original changed value, this and scope.
            restartScope.block = new RestartLambda((byte) 5, changed, this, scope);
        }
    }
}
