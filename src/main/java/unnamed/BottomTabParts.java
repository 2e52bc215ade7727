/*
 * Holds the pieces a badged bottom-navigation icon is built from. Tab pairs a route with its icon,
 * and Counter reads an IntState of unread notifications. BadgeCount draws that count as text, and
 * TabIcon draws the tab's icon with the label as its description. Both Function2 classes are
 * composable slots: each casts its first argument to UiComposer and ignores the changed flags. The
 * kind byte their constructors take is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The bottom navigation icon's parts (LibraryScreenContent kind 14): a tab, the unread count and the badge. */
public final class BottomTabParts {
    private BottomTabParts() {
    }

    /** A bottom tab: its route and its icon. */
    public static final class Tab {
        public final String route;
        public final Object icon;

        public Tab(String route, Object icon) {
            this.route = route;
            this.icon = icon;
        }
    }

    /** The unread notifications count the notifications tab shows as a badge. */
    public static final class Counter {
        /**
         * Read again on every count() call, so each recomposition of the badge shows the current
         * value.
         */
        public final IntState unread;

        public Counter(IntState unread) {
            this.unread = unread;
        }

        public int count() {
            return unread.getIntValue();
        }
    }

    /** The badge: the unread count. */
    public static final class BadgeCount implements Function2 {
        private final Counter counter;

        public BadgeCount(Counter counter, byte kind) {
            this.counter = counter;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // The count is drawn as plain decimal text, so no unread notifications still shows
            // "0".
            TextComposables.Text(String.valueOf(counter.count()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) composer, 0, 0, 262142);
            return Unit.INSTANCE;
        }
    }

    /** The tab's icon under the badge. */
    public static final class TabIcon implements Function2 {
        private final Tab tab;
        private final String label;

        public TabIcon(Tab tab, String label, byte kind) {
            this.tab = tab;
            this.label = label;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // The label is passed only as the icon's content description, so it is announced but
            // not drawn.
            Widgets.Icon(tab.icon, label, null, 0L, (UiComposer) composer, 0, 12);
            return Unit.INSTANCE;
        }
    }
}
