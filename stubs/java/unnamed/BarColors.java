// Stands in for material3's TopAppBarColors.
package unnamed;

/**
 * An immutable set of six packed colours for a top app bar's parts.
 */
public final class BarColors {
    public final long container;
    public final long scrolledContainer;
    public final long navigationIcon;
    public final long title;
    public final long actionIcon;
    public final long secondaryContainer;

    public BarColors(long container, long scrolledContainer, long navigationIcon, long title, long actionIcon, long secondaryContainer) {
        this.container = container;
        this.scrolledContainer = scrolledContainer;
        this.navigationIcon = navigationIcon;
        this.title = title;
        this.actionIcon = actionIcon;
        this.secondaryContainer = secondaryContainer;
    }
}
