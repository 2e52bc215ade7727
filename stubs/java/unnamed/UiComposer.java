// Stands in for the Compose runtime's Composer: groups keyed by key and
// position, remember slots, nodes as Android views. It never skips: shouldExecute is always true; changed* compare
// with the value kept from the last pass, so remember(key) keeps its state. Any state write recomposes the whole root
// once on the main looper; groups a pass no longer visits are removed and their effects disposed.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UiComposer {
    /** The slot value of a remember that has not run yet (Composer.Empty). */
    public static final Object Empty = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    /** Something kept in a remember slot that wants to know when it enters and leaves the composition. */
    public interface RememberObserver {
        void onRemembered();

        void onForgotten();
    }

    private static final int NODE_KEY = 125;
    private static final List<UiComposer> live = new ArrayList<>();
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final Runnable recomposeLive = () -> {
        for (UiComposer c : new ArrayList<>(live)) {
            c.recompose();
        }
    };

    public boolean inserting;
    public long compoundKeyHash;
    public final Context context;
    private final ViewGroup container;
    private final Group root = new Group(0);
    private Function2 content;
    private LocalMap rootLocals = LocalMap.EMPTY;
    private LocalMap locals = LocalMap.EMPTY;
    private Frame frame;
    private NodeFrame nodes;
    private boolean detachNext;
    private boolean composing;
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();

    private static final class Group {
        final int key;
        ArrayList<Group> children = new ArrayList<>();
        final ArrayList<Object> slots = new ArrayList<>();
        View node;

        Group(int key) {
            this.key = key;
        }
    }

    private static final class Frame {
        final Group group;
        final Frame parent;
        final ArrayList<Group> old;
        final long hash;
        int slot;

        Frame(Group group, Frame parent, long hash) {
            this.group = group;
            this.parent = parent;
            this.old = group.children;
            this.hash = hash;
            group.children = new ArrayList<>();
        }
    }

    private static final class NodeFrame {
        final View view;
        final NodeFrame parent;
        final ArrayList<View> children = new ArrayList<>();

        NodeFrame(View view, NodeFrame parent) {
            this.view = view;
            this.parent = parent;
        }
    }

    /** A value a changed* call keeps in its slot, apart from remembered values. */
    private static final class Key {
        final Object value;

        Key(Object value) {
            this.value = value;
        }
    }

    public UiComposer(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    /** Sets the root content (a composable Function2 of composer and changed bits) and composes it. */
    public void setContent(Function2 content, LocalMap locals) {
        this.content = content;
        this.rootLocals = locals;
        if (!live.contains(this)) {
            live.add(this);
        }
        recompose();
    }

    /** Schedules one recomposition of every live root on the main looper; state writes call this. */
    public static void invalidate() {
        // Asks the queue, not a flag: a queue dropped between runs (a new test) would leave a flag set.
        if (!main.hasCallbacks(recomposeLive)) {
            main.post(recomposeLive);
        }
    }

    public void recompose() {
        if (composing || content == null) {
            return;
        }
        composing = true;
        try {
            frame = new Frame(root, null, 0);
            nodes = new NodeFrame(container, null);
            locals = rootLocals;
            content.invoke(this, 1);
            endFrame();
            reconcile(nodes);
        } finally {
            composing = false;
            frame = null;
            nodes = null;
        }
        applyEffects();
    }

    /** Removes everything and disposes every effect (the composition leaves). */
    public void dispose() {
        live.remove(this);
        content = null;
        forget(root);
        root.children = new ArrayList<>();
        root.slots.clear();
        container.removeAllViews();
        applyEffects();
    }

    private void applyEffects() {
        List<RememberObserver> gone = new ArrayList<>(forgotten);
        forgotten.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        List<RememberObserver> come = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver r : come) {
            r.onRemembered();
        }
    }

    private void forget(Group g) {
        for (Object slot : g.slots) {
            if (slot instanceof RememberObserver) {
                forgotten.add((RememberObserver) slot);
            }
        }
        for (Group child : g.children) {
            forget(child);
        }
    }

    // Groups

    public void startReplaceGroup(int key) {
        // The first unvisited old group with this key is reused wherever it stood, while Compose's
        // replace groups match only at the current position.
        Group g = null;
        for (int i = 0; i < frame.old.size(); i++) {
            if (frame.old.get(i).key == key) {
                g = frame.old.remove(i);
                break;
            }
        }
        if (g == null) {
            g = new Group(key);
        }
        frame.group.children.add(g);
        long hash = frame.hash * 31 + key;
        frame = new Frame(g, frame, hash);
        compoundKeyHash = hash;
    }

    private void endFrame() {
        for (Group g : frame.old) {
            forget(g);
        }
        frame.old.clear();
    }

    /** Ends the current group; isNode also closes the node opened by startReusableNode. */
    public void end(boolean isNode) {
        if (isNode) {
            reconcile(nodes);
            nodes = nodes.parent;
        }
        endFrame();
        frame = frame.parent;
        compoundKeyHash = frame.hash;
    }

    public void startRestartGroup(int key) {
        startReplaceGroup(key);
    }

    public RestartScope endRestartGroup() {
        end(false);
        // A scope is always returned here, while Compose's endRestartGroup returns null when the
        // group's scope was never used.
        return new RestartScope();
    }

    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return true;
    }

    /**
     * Does nothing here; in Compose it skips the rest of the current group, keeping its previous
     * content.
     */
    public void skipToGroupEnd() {
    }

    // Remember slots

    public Object rememberedValue() {
        int i = frame.slot++;
        List<Object> slots = frame.group.slots;
        return i < slots.size() ? slots.get(i) : Empty;
    }

    public void updateRememberedValue(Object value) {
        int i = frame.slot - 1;
        ArrayList<Object> slots = frame.group.slots;
        while (slots.size() <= i) {
            slots.add(Empty);
        }
        Object old = slots.set(i, value);
        if (old != value && old instanceof RememberObserver) {
            forgotten.add((RememberObserver) old);
        }
        if (old != value && value instanceof RememberObserver) {
            remembered.add((RememberObserver) value);
        }
    }

    private boolean compare(Object value, boolean identity) {
        int i = frame.slot++;
        ArrayList<Object> slots = frame.group.slots;
        if (i < slots.size() && slots.get(i) instanceof Key) {
            Object old = ((Key) slots.get(i)).value;
            if (identity ? old == value : Intrinsics.areEqual(old, value)) {
                return false;
            }
            slots.set(i, new Key(value));
            return true;
        }
        while (slots.size() < i) {
            slots.add(Empty);
        }
        if (i < slots.size()) {
            slots.set(i, new Key(value));
        } else {
            slots.add(new Key(value));
        }
        return true;
    }

    public boolean changed(Object value) {
        return compare(value, false);
    }

    public boolean changed(long value) {
        return compare(value, false);
    }

    public boolean changed(int value) {
        return compare(value, false);
    }

    public boolean changed(boolean value) {
        return compare(value, false);
    }

    public boolean changed(float value) {
        return compare(value, false);
    }

    public boolean changedInstance(Object value) {
        return compare(value, true);
    }

    // Composition locals

    public Object consume(LocalKey key) {
        return locals.get(key);
    }

    public LocalMap currentLocals() {
        return locals;
    }

    /** Runs content with the given values provided on top of the current locals. */
    public void provide(ProvidedValue[] values, Function2 content) {
        LocalMap saved = locals;
        locals = saved.plus(values);
        content.invoke(this, 0);
        locals = saved;
    }

    // Nodes

    public void startReusableNode() {
        startReplaceGroup(NODE_KEY);
        // inserting is set only here, for a node group whose view has not been made; Compose's
        // inserting is true for every group being added for the first time.
        inserting = frame.group.node == null;
    }

    /** The next createNode/useNode makes a node kept out of the parent view (the content of a dialog or popup). */
    public void detachNextNode() {
        detachNext = true;
    }

    public void createNode(NodeFactory factory) {
        frame.group.node = factory.create(context);
        useNode();
    }

    public void useNode() {
        View view = frame.group.node;
        if (!detachNext) {
            nodes.children.add(view);
        }
        detachNext = false;
        nodes = new NodeFrame(view, nodes);
        inserting = false;
    }

    /** The node opened last (the one the node setters apply to). */
    public View currentNode() {
        return nodes.view;
    }

    public void apply(NodeSetter setter, Object value) {
        setter.apply(nodes.view, value);
    }

    private static void reconcile(NodeFrame f) {
        if (!(f.view instanceof ViewGroup) || (f.parent != null && !(f.view instanceof LayoutNode))) {
            return;
        }
        ViewGroup group = (ViewGroup) f.view;
        for (int i = 0; i < f.children.size(); i++) {
            View child = f.children.get(i);
            if (i < group.getChildCount() && group.getChildAt(i) == child) {
                continue;
            }
            if (child.getParent() instanceof ViewGroup) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
            if (!(child.getLayoutParams() instanceof NodeParams)) {
                child.setLayoutParams(new NodeParams());
            }
            group.addView(child, i);
        }
        if (group.getChildCount() > f.children.size()) {
            group.removeViews(f.children.size(), group.getChildCount() - f.children.size());
        }
    }

    public int px(float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
