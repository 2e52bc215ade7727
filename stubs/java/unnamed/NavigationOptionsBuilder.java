// Stands in for androidx.navigation's NavOptionsBuilder: single top, pop up to a route (saving its stack), restore a saved stack.
package unnamed;

public final class NavigationOptionsBuilder {
    public boolean singleTop;
    public boolean restoreState;
    public boolean saveState;
    /** The route pattern to pop back to (kept), or null. */
    public String popUpTo;
}
