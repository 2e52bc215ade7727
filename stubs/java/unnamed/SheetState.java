// Stands in for material3's SheetState (rememberModalBottomSheetState): whether the sheet shows; hide() lets the caller close it.
package unnamed;

public final class SheetState {
    public boolean visible = true;

    public boolean isVisible() {
        return visible;
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded, ...). */
    public static SheetState remember(int skipPartiallyExpanded, int mask, UiComposer composer) {
        // skipPartiallyExpanded is ignored; the sheet has no partly expanded state here.
        Object value = composer.rememberedValue();
        if (value == UiComposer.Empty) {
            value = new SheetState();
            composer.updateRememberedValue(value);
        }
        return (SheetState) value;
    }
}
