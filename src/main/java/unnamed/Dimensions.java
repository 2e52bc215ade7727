/*
 * Mutable height and width, both starting at 0.
 */
package unnamed;

public final class Dimensions {
    public int height = 0;
    public int width = 0;
}
