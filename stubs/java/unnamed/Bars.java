// Stands in for material3's TopAppBar, TabRow and Tab, NavigationBar and NavigationBarItem, BadgedBox and Scaffold: rows and columns of nodes.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Bars {
    private Bars() {
    }

    private static Function2 slot(Object content) {
        return (c, ch) -> content == null ? null : ComposableLambda.call(content, null, null, (UiComposer) c, 0);
    }

    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors): navigation icon, title, actions in a 64dp row. */
    public static void TopAppBar(Object title, UiModifier modifier, Object navigationIcon, Object actions, float expandedHeight, Object insets, BarColors colors, UiComposer c,
            int changed, int mask) {
        Palette p = Theme.colors(c);
        // Unlike material3, expandedHeight, the insets and the navigation and action icon colours
        // are ignored here, and the height is a fixed 64dp minimum.
        long container = colors != null ? colors.container : p.surface;
        UiModifier m = Modifiers.padding(Modifiers.heightIn(Modifiers.background((modifier == null ? EmptyModifier.INSTANCE : modifier).then(Modifiers.FILL_MAX_WIDTH),
                container, ShapeSpec.RECTANGLE), 64, 0, 2), 4, 0);
        Layouts.row(m, Arrangement.Start, Alignment.CenterVertically, (composer, ch) -> {
            UiComposer cc = (UiComposer) composer;
            slot(navigationIcon).invoke(cc, 0);
            Layouts.box(Modifiers.padding(new WeightModifier(1f, true), 12, 0), Alignment.CenterStart, (c2, h) -> {
                LocalKey.provide(new ProvidedValue[]{TextComposables.LocalContentColor.provides(colors != null ? colors.title : p.onSurface)}, (c3, h3) -> {
                    return slot(title).invoke(c3, 0);
                }, (UiComposer) c2, 0);
                return null;
            }, cc);
            slot(actions).invoke(cc, 0);
            return null;
        }, c);
    }

    /** TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs): the tabs share the width. */
    public static void TabRow(int selectedIndex, UiModifier modifier, long container, long content, Object indicator, Object divider, Object tabs, UiComposer c, int changed) {
        // The selected index, both colours, the indicator and the divider are ignored, while
        // material3 draws the container, a divider and a selection indicator.
        Layouts.row((modifier == null ? EmptyModifier.INSTANCE : modifier).then(Modifiers.FILL_MAX_WIDTH), Arrangement.Start, Alignment.CenterVertically, slot(tabs), c);
    }

    /** Tab(selected, onClick, modifier, enabled, text, icon): a weighted clickable cell, underlined when selected. */
    public static void Tab(boolean selected, Function0 onClick, UiModifier modifier, boolean enabled, Object text, Object icon, UiComposer c, int changed, int mask) {
        Palette p = Theme.colors(c);
        // The enabled argument is ignored, so the tab always clicks, unlike material3.
        UiModifier m = Modifiers.heightIn(Modifiers.clickable(new WeightModifier(1f, true).then(modifier), true, null, onClick, 1), 48, 0, 2);
        if (selected) {
            m = Modifiers.border(m, 2, p.primary, ShapeSpec.RECTANGLE);
        }
        Layouts.column(m, Arrangement.Center, Alignment.CenterHorizontally, (composer, ch) -> {
            LocalKey.provide(new ProvidedValue[]{TextComposables.LocalContentColor.provides(selected ? p.primary : p.onSurfaceVariant)}, (c2, h) -> {
                slot(icon).invoke(c2, 0);
                return slot(text).invoke(c2, 0);
            }, (UiComposer) composer, 0);
            return null;
        }, c);
    }

    /** NavigationBar(modifier, containerColor, content): a row of items along the bottom. */
    public static void NavigationBar(UiModifier modifier, long container, Object content, UiComposer c, int changed, int mask) {
        // The container argument is ignored in favour of primaryContainer, while material3 fills
        // the bar with containerColor.
        UiModifier m = Modifiers.heightIn(Modifiers.background((modifier == null ? EmptyModifier.INSTANCE : modifier).then(Modifiers.FILL_MAX_WIDTH),
                Theme.colors(c).primaryContainer, ShapeSpec.RECTANGLE), 64, 0, 2);
        Layouts.row(m, Arrangement.Start, Alignment.CenterVertically, slot(content), c);
    }

    /** NavigationBarItem(selected, onClick, icon, modifier, enabled, label): a weighted clickable column of icon and label. */
    public static void NavigationBarItem(boolean selected, Function0 onClick, Object icon, UiModifier modifier, boolean enabled, Object label, UiComposer c, int changed,
            int mask) {
        Tab(selected, onClick, modifier, enabled, label, icon, c, changed, mask);
    }

    /** BadgedBox(badge, modifier, content): the content with its badge beside it. */
    public static void BadgedBox(Object badge, UiModifier modifier, Object content, UiComposer c, int changed) {
        // The badge goes after the content here, while material3 overlays it on the content's
        // top-end corner.
        Layouts.row(modifier, Arrangement.Start, Alignment.Top, (composer, ch) -> {
            slot(content).invoke(composer, 0);
            return slot(badge).invoke(composer, 0);
        }, c);
    }

    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, ..., content(PaddingValues)): top bar, content filling the rest, bottom bar. */
    public static void Scaffold(UiModifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object fab, int fabPosition, long container, long contentColor,
            Object insets, Object content, UiComposer c, int changed, int mask) {
        UiModifier m = Modifiers.background((modifier == null ? EmptyModifier.INSTANCE : modifier).then(Modifiers.FILL_MAX_SIZE), Theme.colors(c).background,
                ShapeSpec.RECTANGLE);
        Layouts.column(m, Arrangement.Top, Alignment.Start, (composer, ch) -> {
            UiComposer cc = (UiComposer) composer;
            slot(topBar).invoke(cc, 0);
            Layouts.box(new WeightModifier(1f, true).then(Modifiers.FILL_MAX_WIDTH), Alignment.TopStart, (c2, h) -> {
                // Zero padding is passed, and the container and content colours are ignored, while
                // material3 passes the bars' sizes and insets as padding.
                ComposableLambda.call(content, Insets.ZERO, null, (UiComposer) c2, 0);
                if (fab != null) {
                    Layouts.box(Modifiers.padding(Modifiers.align(EmptyModifier.INSTANCE, Alignment.BottomEnd), 16), Alignment.Center, slot(fab), (UiComposer) c2);
                }
                return null;
            }, cc);
            slot(snackbarHost).invoke(cc, 0);
            slot(bottomBar).invoke(cc, 0);
            return null;
        }, c);
    }
}
