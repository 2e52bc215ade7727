// Stands in for Compose foundation's Arrangement.spacedBy(dp): children packed at the start with a fixed gap.
package unnamed;

public final class SpacedArrangement extends Arrangement {
    public final float space;

    /** The alignment function of spacedBy(space, alignment) is not used: children start at the start. */
    public SpacedArrangement(float space, Object alignment) {
        super(0);
        this.space = space;
    }

    @Override
    public float spacing() {
        return space;
    }
}
