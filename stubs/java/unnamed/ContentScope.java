// Stands in for Compose foundation's RowScope, ColumnScope and BoxScope: the receiver a layout hands its content
// (weight and align are plain modifiers here, so the receiver carries nothing).
package unnamed;

public final class ContentScope {
    public static final ContentScope INSTANCE = new ContentScope();

    private ContentScope() {
    }
}
