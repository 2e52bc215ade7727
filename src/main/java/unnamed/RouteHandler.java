package unnamed;

import com.jaltenex.misbah.core.model.OtherUser;
import com.jaltenex.misbah.core.model.SacredText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RouteHandler implements Function1 {
    public final byte type;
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
                // getClass() throws NullPointerException on a null argument before textId is read.
                text.getClass();
                String textId = text.textId;
                // A textId of "abc" navigates to "text/abc", which must keep matching the
                // "text/{id}" pattern registered in case 2.
                ReaderNavigator.navigate(navigator, "text/".concat(textId));
                break;
            }
            case 1: {
                SacredText text = (SacredText) object;
                text.getClass();
                String textId = text.textId;
                ReaderNavigator.navigate(navigator, "text/".concat(textId));
                break;
            }
            case 2: {
                NavGraphBuilder navigation = (NavGraphBuilder) object;
                navigation.getClass();
                // Each route pairs a path with a ComposableLambda wrapping a RouteLambda. The RouteLambda type
                // bytes do not follow registration order: home uses 0, library 11 and
                // "profile/{id}" 1.
                ComposableLambda content = new ComposableLambda(-1934317553, true, new RouteLambda(navigator, (byte) 0));
                NavGraphBuilder.composable(navigation, "home", content);
                ComposableLambda content1 = new ComposableLambda(-575563194, true, new RouteLambda(navigator, (byte) 11));
                NavGraphBuilder.composable(navigation, "library", content1);
                ComposableLambda content2 = new ComposableLambda(3202951, true, new RouteLambda(navigator, (byte) 14));
                NavGraphBuilder.composable(navigation, "community", content2);
                ComposableLambda content3 = new ComposableLambda(581969096, true, new RouteLambda(navigator, (byte) 15));
                NavGraphBuilder.composable(navigation, "notifications", content3);
                ComposableLambda content4 = new ComposableLambda(1160735241, true, new RouteLambda(navigator, (byte) 16));
                NavGraphBuilder.composable(navigation, "settings", content4);
                ComposableLambda content5 = new ComposableLambda(1739501386, true, new RouteLambda(navigator, (byte) 17));
                NavGraphBuilder.composable(navigation, "settings/environment", content5);
                ComposableLambda content6 = new ComposableLambda(-1976699765, true, new RouteLambda(navigator, (byte) 18));
                NavGraphBuilder.composable(navigation, "live", content6);
                ComposableLambda content7 = new ComposableLambda(-1397933620, true, new RouteLambda(navigator, (byte) 19));
                // The paths built in case 0, case 1 and the default case ("text/..." and
                // "profile/...") depend on these patterns. Changing a pattern here means changing
                // those builders too.
                NavGraphBuilder.composable(navigation, "text/{id}", content7);
                ComposableLambda content8 = new ComposableLambda(-819167475, true, new RouteLambda(navigator, (byte) 20));
                // This route also carries a resume query argument after the id.
                NavGraphBuilder.composable(navigation, "reader/{id}?resume={resume}", content8);
                ComposableLambda content9 = new ComposableLambda(-240401330, true, new RouteLambda(navigator, (byte) 21));
                NavGraphBuilder.composable(navigation, "reflection/{id}", content9);
                ComposableLambda content10 = new ComposableLambda(-157746374, true, new RouteLambda(navigator, (byte) 1));
                NavGraphBuilder.composable(navigation, "profile/{id}", content10);
                ComposableLambda content11 = new ComposableLambda(421019771, true, new RouteLambda(navigator, (byte) 2));
                // This route also carries a live query argument after the id.
                NavGraphBuilder.composable(navigation, "invite/{id}?live={live}", content11);
                ComposableLambda content12 = new ComposableLambda(999785916, true, new RouteLambda(navigator, (byte) 3));
                NavGraphBuilder.composable(navigation, "settings/profile", content12);
                ComposableLambda content13 = new ComposableLambda(1578552061, true, new RouteLambda(navigator, (byte) 4));
                NavGraphBuilder.composable(navigation, "worship/prayer", content13);
                ComposableLambda content14 = new ComposableLambda(-2137649090, true, new RouteLambda(navigator, (byte) 5));
                NavGraphBuilder.composable(navigation, "worship/qibla", content14);
                ComposableLambda content15 = new ComposableLambda(-1558882945, true, new RouteLambda(navigator, (byte) 6));
                NavGraphBuilder.composable(navigation, "worship/calendar", content15);
                ComposableLambda content16 = new ComposableLambda(-980116800, true, new RouteLambda(navigator, (byte) 7));
                NavGraphBuilder.composable(navigation, "worship/tasbih", content16);
                ComposableLambda content17 = new ComposableLambda(-401350655, true, new RouteLambda(navigator, (byte) 8));
                NavGraphBuilder.composable(navigation, "worship/hifz", content17);
                ComposableLambda content18 = new ComposableLambda(177415490, true, new RouteLambda(navigator, (byte) 9));
                NavGraphBuilder.composable(navigation, "worship/hifz/add", content18);
                ComposableLambda content19 = new ComposableLambda(756181635, true, new RouteLambda(navigator, (byte) 10));
                NavGraphBuilder.composable(navigation, "worship/hifz/review/{id}", content19);
                ComposableLambda content20 = new ComposableLambda(604134937, true, new RouteLambda(navigator, (byte) 12));
                NavGraphBuilder.composable(navigation, "worship/reminders", content20);
                ComposableLambda content21 = new ComposableLambda(1182901082, true, new RouteLambda(navigator, (byte) 13));
                // Here the id is a query argument, not a path segment.
                NavGraphBuilder.composable(navigation, "worship/reminders/edit?id={id}", content21);
                break;
            }
            case 3: {
                NavigationOptionsBuilder options = (NavigationOptionsBuilder) object;
                options.getClass();
                // Pops up to the start route (saving its stack), single top, and restores a saved stack.
                options.popUpTo = navigator.startRoute;
                options.saveState = true;
                options.singleTop = true;
                options.restoreState = true;
                break;
            }
            default: {
                OtherUser user = (OtherUser) object;
                user.getClass();
                String userId = user.userId;
                // A userId of "42" navigates to "profile/42", matching "profile/{id}".
                ReaderNavigator.navigate(navigator, "profile/".concat(userId));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
