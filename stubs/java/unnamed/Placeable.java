// Stands in for Compose UI's Placeable: a measured child (size including its margins) that the policy places.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class Placeable {
    public final View view;
    public int width;
    public int height;
    private final LayoutNode parent;

    Placeable(LayoutNode parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    /** The child's parent data (its layout params). */
    public Object getParentData() {
        return view.getLayoutParams();
    }

    /** Places the child at x, y of the parent's content box. */
    public void place(int x, int y) {
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The position also adds the parent's padding and the child's margins, which Compose's
        // place does not do.
        int left = parent.getPaddingLeft() + x + p.leftMargin;
        int top = parent.getPaddingTop() + y + p.topMargin;
        view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
    }
}
