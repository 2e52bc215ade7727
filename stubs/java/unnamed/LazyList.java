// Stands in for Compose foundation's LazyColumn: every item composed at once in a scrolling linear node.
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
        if (vertical) {
            m = Modifiers.verticalScroll(m, state != null ? state.scroll : ScrollState.remember(c));
        }
        Arrangement arr = arrangement != null ? arrangement : Arrangement.Top;
        MeasurePolicy policy = vertical ? new ColumnPolicy(arr, align instanceof VerticalBias ? (VerticalBias) align : Alignment.Start)
                : new RowPolicy(arr, align instanceof HorizontalBias ? (HorizontalBias) align : Alignment.Top);
        UiModifier inner = padding == null ? m : Modifiers.padding(m, padding.start, padding.top, padding.end, padding.bottom);
        LayoutNode node = Layouts.layout(c, vertical ? 1421560210 : 1420561033, policy, inner, (kotlin.jvm.functions.Function2) (composer, ch) -> {
            UiComposer cc = (UiComposer) composer;
            for (int i = 0; i < scope.entries.size(); i++) {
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
        if (state != null) {
            state.node = node;
        }
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, userScrollEnabled, flingBehavior, content). */
    public static void LazyColumn(UiModifier modifier, LazyListState state, Insets padding, Object reverse, Arrangement arrangement, VerticalBias align, boolean unused,
            Object fling, Function1 content, UiComposer c, int changed, int mask) {
        list(true, modifier, state, padding, arrangement, align, content, c);
    }
}
