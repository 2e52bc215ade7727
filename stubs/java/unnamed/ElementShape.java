// Stands in for Compose foundation's Direction of a FillElement (fillMaxHeight, fillMaxWidth, fillMaxSize).
package unnamed;

public enum ElementShape {
    Vertical, Horizontal, Both
}
