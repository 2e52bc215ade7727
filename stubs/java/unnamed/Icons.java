// Stands in for material-icons' icon holders: the lazily built ImageVector of each icon whose path the code defines.
package unnamed;

/**
 * These are plain fields, null until assigned, unlike material-icons' getters that build on first
 * access.
 */
public final class Icons {
    /** Icons.Filled.FilterList. */
    public static ImageVector filterList;

    /** Icons.Outlined.ChatBubbleOutline. */
    public static ImageVector chatBubbleIcon;

    private Icons() {
    }
}
