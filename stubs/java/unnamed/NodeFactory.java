// Stands in for Compose UI's LayoutNode constructor (ComposeUiNode.Constructor): makes the view of a node.
package unnamed;

import android.content.Context;
import android.view.View;

public interface NodeFactory {
    NodeFactory LAYOUT_NODE = LayoutNode::new;

    View create(Context context);
}
