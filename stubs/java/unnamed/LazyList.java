// Stands in for Compose foundation's LazyColumn: the first items (a window of LazyListState.WINDOW) composed in a scrolling
// linear node, a window more each time the list is scrolled near its end.
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyList {
    private LazyList() {
    }

    /** The receiver of a LazyColumn's content: collects the items, which the list then composes in order. */
    public static final class LazyListScope {
        final ArrayList<Object[]> entries = new ArrayList<>();

        /** items(count, key, contentType, itemContent): itemContent(itemScope, index, composer, changed). */
        public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
            // contentType is ignored, and once composed an item is never recycled or dropped,
            // unlike LazyColumn.
            for (int i = 0; i < count; i++) {
                entries.add(new Object[]{key != null ? key.invoke(i) : null, itemContent, i});
            }
        }

        /** item(key, contentType, content): content(itemScope, composer, changed). */
        public void item(Object key, Object contentType, Function3 content) {
            entries.add(new Object[]{key, content, null});
        }
    }

    private static void list(boolean vertical, UiModifier modifier, LazyListState state, Insets padding, Arrangement arrangement, Object align, Function1 content, UiComposer c) {
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        UiModifier m = modifier == null ? EmptyModifier.INSTANCE : modifier;
        LazyListState s = state;
        if (s == null) { // a list without a state keeps its count (and scroll) in a remembered one
            Object kept = c.rememberedValue();
            if (kept == UiComposer.Empty) {
                kept = new LazyListState(0);
                c.updateRememberedValue(kept);
            }
            s = (LazyListState) kept;
        }
        if (vertical) {
            m = Modifiers.verticalScroll(m, s.scroll);
        }
        int shown = s.count;
        Arrangement arr = arrangement != null ? arrangement : Arrangement.Top;
        MeasurePolicy policy = vertical ? new ColumnPolicy(arr, align instanceof HorizontalAlignment ? (HorizontalAlignment) align : Alignment.Start)
                : new RowPolicy(arr, align instanceof VerticalAlignment ? (VerticalAlignment) align : Alignment.Top);
        UiModifier inner = padding == null ? m : Modifiers.padding(m, padding.start, padding.top, padding.end, padding.bottom);
        LayoutNode node = Layouts.layout(c, vertical ? 1421560210 : 1420561033, policy, inner, (kotlin.jvm.functions.Function2) (composer, ch) -> {
            UiComposer cc = (UiComposer) composer;
            for (int i = 0; i < Math.min(shown, scope.entries.size()); i++) {
                Object[] e = scope.entries.get(i);
                cc.startReplaceGroup(e[0] != null ? e[0].hashCode() : i);
                if (e[2] != null) {
                    ((Function4) e[1]).invoke(scope, e[2], cc, 0);
                } else {
                    ((Function3) e[1]).invoke(scope, cc, 0);
                }
                cc.end(false);
            }
            return null;
        });
        s.node = node;
        LazyListState held = s;
        node.setOnScrollChangeListener((v, x, y, oldX, oldY) -> { // within a screen of the end: compose a window more
            if (held.count == shown && shown < scope.entries.size() && y >= held.scroll.maxValue - v.getHeight()) {
                held.count = shown + LazyListState.WINDOW;
                UiComposer.invalidate();
            }
        });
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, userScrollEnabled, flingBehavior, content). */
    public static void LazyColumn(UiModifier modifier, LazyListState state, Insets padding, Object reverse, Arrangement arrangement, HorizontalAlignment align, boolean unused,
            Object fling, Function1 content, UiComposer c, int changed, int mask) {
        // reverseLayout, userScrollEnabled and flingBehavior are not passed on, so they have no
        // effect here.
        list(true, modifier, state, padding, arrangement, align, content, c);
    }
}
