/*
 * Acts as a one-argument navigation callback, and the type byte picks one of four behaviours. It
 * can open a text or profile route through ReaderNavigator.navigate, register the app's routes on
 * a NavGraphBuilder, or set tab-switch fields on a NavigationOptionsBuilder. The argument's class
 * must match the type, or the cast throws ClassCastException. Every branch returns Unit.
 */
package unnamed;

import com.jaltenex.misbah.core.model.OtherUser;
import com.jaltenex.misbah.core.model.SacredText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RouteHandler implements Function1 {
    /**
     * Fixed at construction; it alone decides which branch invoke runs.
     */
    public final byte type;
    /**
     * Used for every navigate call and for startRoute in the options branch; the registration
     * branch hands it to each RouteLambda.
     */
    public final ReaderNavigator navigator;

    public RouteHandler(ReaderNavigator navigator, byte type) {
        this.type = type;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object object) {
        // type 0 and 1 open a text route, 2 registers every route, and 3 fills the tab-switch options. Any
        // other value opens a profile.
        switch (type) {
            case 0: {
                SacredText text = (SacredText) object;
                // getClass() only forces a NullPointerException on a null argument before textId
                // is read.
                text.getClass();
                // A textId of "42" gives "text/42", which matches the "text/{id}" route registered
                // under type 2.
                ReaderNavigator.navigate(navigator, "text/".concat(text.textId));
                break;
            }
            // Behaves exactly like type 0.
            case 1: {
                SacredText text = (SacredText) object;
                text.getClass();
                ReaderNavigator.navigate(navigator, "text/".concat(text.textId));
                break;
            }
            case 2: {
                NavGraphBuilder navigation = (NavGraphBuilder) object;
                // A null builder fails here, before any route is registered.
                navigation.getClass();
                // Each route pairs a path with a ComposableLambda wrapping a RouteLambda. The RouteLambda type
                // bytes do not follow registration order: home uses 0, library 11 and
                // "profile/{id}" 1.
                NavGraphBuilder.composable(navigation, "home", new ComposableLambda(-1934317553, true, new RouteLambda(navigator, (byte) 0)));
                // Each route string is the pattern that navigate paths are matched against, so
                // renaming one breaks the branches that build paths for it.
                NavGraphBuilder.composable(navigation, "library", new ComposableLambda(-575563194, true, new RouteLambda(navigator, (byte) 11)));
                NavGraphBuilder.composable(navigation, "community", new ComposableLambda(3202951, true, new RouteLambda(navigator, (byte) 14)));
                NavGraphBuilder.composable(navigation, "notifications", new ComposableLambda(581969096, true, new RouteLambda(navigator, (byte) 15)));
                NavGraphBuilder.composable(navigation, "settings", new ComposableLambda(1160735241, true, new RouteLambda(navigator, (byte) 16)));
                NavGraphBuilder.composable(navigation, "settings/environment", new ComposableLambda(1739501386, true, new RouteLambda(navigator, (byte) 17)));
                NavGraphBuilder.composable(navigation, "live", new ComposableLambda(-1976699765, true, new RouteLambda(navigator, (byte) 18)));
                // Target of the paths built by types 0 and 1.
                NavGraphBuilder.composable(navigation, "text/{id}", new ComposableLambda(-1397933620, true, new RouteLambda(navigator, (byte) 19)));
                NavGraphBuilder.composable(navigation, "reader/{id}?resume={resume}", new ComposableLambda(-819167475, true, new RouteLambda(navigator, (byte) 20)));
                NavGraphBuilder.composable(navigation, "reflection/{id}", new ComposableLambda(-240401330, true, new RouteLambda(navigator, (byte) 21)));
                // Target of the paths built by the default branch.
                NavGraphBuilder.composable(navigation, "profile/{id}", new ComposableLambda(-157746374, true, new RouteLambda(navigator, (byte) 1)));
                NavGraphBuilder.composable(navigation, "invite/{id}?live={live}", new ComposableLambda(421019771, true, new RouteLambda(navigator, (byte) 2)));
                NavGraphBuilder.composable(navigation, "settings/profile", new ComposableLambda(999785916, true, new RouteLambda(navigator, (byte) 3)));
                NavGraphBuilder.composable(navigation, "worship/prayer", new ComposableLambda(1578552061, true, new RouteLambda(navigator, (byte) 4)));
                NavGraphBuilder.composable(navigation, "worship/qibla", new ComposableLambda(-2137649090, true, new RouteLambda(navigator, (byte) 5)));
                NavGraphBuilder.composable(navigation, "worship/calendar", new ComposableLambda(-1558882945, true, new RouteLambda(navigator, (byte) 6)));
                NavGraphBuilder.composable(navigation, "worship/tasbih", new ComposableLambda(-980116800, true, new RouteLambda(navigator, (byte) 7)));
                NavGraphBuilder.composable(navigation, "worship/hifz", new ComposableLambda(-401350655, true, new RouteLambda(navigator, (byte) 8)));
                NavGraphBuilder.composable(navigation, "worship/hifz/add", new ComposableLambda(177415490, true, new RouteLambda(navigator, (byte) 9)));
                NavGraphBuilder.composable(navigation, "worship/hifz/review/{id}", new ComposableLambda(756181635, true, new RouteLambda(navigator, (byte) 10)));
                NavGraphBuilder.composable(navigation, "worship/reminders", new ComposableLambda(604134937, true, new RouteLambda(navigator, (byte) 12)));
                // Here id is a query parameter rather than a path segment, unlike the other {id}
                // routes.
                NavGraphBuilder.composable(navigation, "worship/reminders/edit?id={id}", new ComposableLambda(1182901082, true, new RouteLambda(navigator, (byte) 13)));
                break;
            }
            case 3: {
                NavigationOptionsBuilder options = (NavigationOptionsBuilder) object;
                options.getClass();
                // Pops up to the start route (saving its stack), single top, and restores a saved stack.
                options.popUpTo = navigator.startRoute;
                // The four fields are only set on the builder here; the builder's owner applies
                // them.
                options.saveState = true;
                options.singleTop = true;
                options.restoreState = true;
                break;
            }
            default: {
                // Reached by every type other than 0 to 3, including negative bytes.
                OtherUser user = (OtherUser) object;
                user.getClass();
                // A userId of "u7" gives "profile/u7".
                ReaderNavigator.navigate(navigator, "profile/".concat(user.userId));
                break;
            }
        }
        // Unit is returned whatever the branch.
        return Unit.INSTANCE;
    }
}
