// Stands in for Compose foundation's ScrollState: the scroll offset of a vertically scrolling node.
package unnamed;

public final class ScrollState {
    public int value;
    public int maxValue;

    /** rememberScrollState. */
    public static ScrollState remember(UiComposer composer) {
        // Plain remember here; rememberScrollState saves the offset.
        Object value = composer.rememberedValue();
        if (value == UiComposer.Empty) {
            value = new ScrollState();
            composer.updateRememberedValue(value);
        }
        return (ScrollState) value;
    }
}
