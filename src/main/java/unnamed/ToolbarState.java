package unnamed;

/**
 * Mutable holder for toolbar slots, colors and settings. Fields start as null or false until
 * assigned.
 */
public final class ToolbarState {
    public boolean enabled;
    public ToolbarSlot start;
    public ToolbarSlot top;
    public ToolbarSlot end;
    public ToolbarSlot bottom;
    public ToolbarSlot left;
    public ToolbarSlot right;
    public ToolbarSlot header;
    public ToolbarSlot footer;
    public ToolbarColor primary;
    public ToolbarColor secondary;
    public ToolbarSettings settings;
}
