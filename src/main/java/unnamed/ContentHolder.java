package unnamed;

public final class ContentHolder {
    public final u33 items = new u33();

    public static void addContent$default(ContentHolder holder, mx0 ev, wy composable, xw0 parentHolder, int mask) {
        wy active;
        // bit 8 of the mask means the composable argument was left out
        if ((mask & 8) != 0) {
            active = null;
        } else {
            active = composable;
        }

        // Each call appends one block, and render runs blocks in the order they were added.
        holder.items.add(new wy(-1789283891, true, new ContentBlock(ev, holder, active, parentHolder)));
    }

    public final void render(ContentScope scope, fy0 composer, int changed) {
        composer.Z(-798501095);
        // 4 or 2 records whether scope changed, and 32 or 16 whether this changed. Both are ORed
        // into the caller's flags.
        int flags = (composer.f(scope) ? 4 : 2) | changed | (composer.f(this) ? 32 : 16);
        if (composer.P(flags & 1, (flags & 19) != 18)) {
            u33 currentBlock = this.items;
            int size = currentBlock.size();

            for (int index = 0; index < size; ++index) {
                nx0 it = (nx0) currentBlock.get(index);
                // Only the scope bits (flags & 14) are passed on to each block.
                it.g(scope, composer, flags & 14);
            }
        } else {
            composer.S();
        }

        zm2 restartScope = composer.t();
        if (restartScope != null) {
            // The RestartLambda keeps the original changed value, this and scope.
            restartScope.d = new RestartLambda((byte) 5, changed, this, scope);
        }
    }
}
