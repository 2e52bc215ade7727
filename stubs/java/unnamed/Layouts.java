// Stands in for Compose's inline Layout, Row, Column and Box: emits one LayoutNode with a policy and a modifier around its content.
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class Layouts {
    private Layouts() {
    }

    /** Opens a node of the given kind in its own group keyed by key; close it with close(). */
    public static View open(UiComposer c, int key, NodeFactory factory, UiModifier modifier) {
        c.startReplaceGroup(key);
        c.startReusableNode();
        if (c.inserting) {
            c.createNode(factory);
        } else {
            c.useNode();
        }
        View view = c.currentNode();
        UiModifier.applyTo(view, modifier);
        return view;
    }

    public static void close(UiComposer c) {
        c.end(true);
        c.end(false);
    }

    /** A LayoutNode with policy around content (a composable Function2, or null). */
    public static LayoutNode layout(UiComposer c, int key, MeasurePolicy policy, UiModifier modifier, Object content) {
        LayoutNode node = (LayoutNode) open(c, key, NodeFactory.LAYOUT_NODE, modifier);
        Updaters.set(NodeSetter.SET_MEASURE_POLICY, c, policy);
        Updaters.set(NodeSetter.SET_LOCALS, c, c.currentLocals());
        if (content != null) {
            ComposableLambda.call(content, null, null, c, 0);
        }
        close(c);
        return node;
    }

    public static void column(UiModifier modifier, Arrangement arrangement, HorizontalAlignment align, Function2 content, UiComposer c) {
        layout(c, 1931372113, new ColumnPolicy(arrangement, align), modifier, content);
    }

    public static void row(UiModifier modifier, Arrangement arrangement, VerticalAlignment align, Function2 content, UiComposer c) {
        layout(c, 693286680, new RowPolicy(arrangement, align), modifier, content);
    }

    public static void box(UiModifier modifier, Alignment align, Function2 content, UiComposer c) {
        layout(c, 733328855, new BoxPolicy(align, false), modifier, content);
    }

    /** The tail of an inline Layout: its content (a composable block), then, when endNode, the node is closed. */
    public static void invokeContent(int changed, Object content, UiComposer c, boolean endNode) {
        ComposableLambda.call(content, null, null, c, changed);
        if (endNode) {
            c.end(true);
        }
    }
}
