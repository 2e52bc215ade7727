// Stands in for Compose UI's FocusRequester, the type of the focus-order slots in ToolbarState (FocusPropertiesImpl).
package unnamed;

/**
 * Empty here, without the requestFocus or freeFocus of Compose's FocusRequester.
 */
public final class FocusRequester {
}
