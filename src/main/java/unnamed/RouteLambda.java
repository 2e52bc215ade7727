/*
 * Chooses a route's screen by the kind value fixed when the instance is built, and passes it the
 * navigator. Where the screen needs them, it also passes string arguments read from the back-stack
 * entry's arguments Bundle. Every call is wrapped in a replace group keyed by kind, which opens
 * before the switch and closes after it.
 */
package unnamed;

import com.jaltenex.misbah.feature.worship.ReminderScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The content of one route of the navigation graph (RouteHandler kind 2): called with the transition scope, the
 * back-stack entry, the composer and the changed bits, it shows the route's screen with the entry's arguments. A
 * route whose screen is not in the build yet shows its route as a plain title.
 */
public final class RouteLambda implements Function4 {
    public final ReaderNavigator navigator;
    public final byte kind;

    public RouteLambda(ReaderNavigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entryArg, Object composerArg, Object changedArg) {
        NavEntry entry = (NavEntry) entryArg;
        UiComposer composer = (UiComposer) composerArg;
        // The group opened here is closed by composer.end after the switch. No case returns early,
        // so every path reaches that call.
        composer.startReplaceGroup(kind);
        switch (kind) {
            case 0:
                TextScreens.HomeScreen(navigator, composer, 0);
                break;
            case 1:
                // Bundle.getString gives null for a missing key, and that null is passed on
                // unchanged.
                ProfileScreen.show(navigator, entry.arguments.getString("id"), composer, 0);
                break;
            case 2:
                // Comparing with the literal treats a missing value, or any other spelling such as
                // True, as false.
                PeopleScreens.invite(navigator, entry.arguments.getString("id"), "true".equals(entry.arguments.getString("live")), composer);
                break;
            case 3:
                AccountScreens.profile(navigator, composer);
                break;
            case 4:
                WorshipScreens.PrayerScreen(navigator, composer, 0);
                break;
            case 5:
                WorshipScreens.QiblaScreen(navigator, composer, 0);
                break;
            case 6:
                CalendarScreen.show(navigator, composer, 0);
                break;
            case 7:
                Tasbih.TasbihScreen(navigator, composer, 0);
                break;
            case 8:
                WorshipScreens.HifzScreen(navigator, composer, 0);
                break;
            case 9:
                WorshipScreens.HifzAddScreen(navigator, composer, 0);
                break;
            case 10:
                WorshipScreens.HifzReviewScreen(navigator, entry.arguments.getString("id"), composer, 0);
                break;
            case 11:
                TextScreens.LibraryScreen(navigator, composer, 0);
                break;
            case 12:
                ReminderScreens.ReminderListScreen(navigator, composer, 0);
                break;
            case 13:
                // The list's add button navigates to worship/reminders/edit with no id, which
                // arrives here as null and is passed on as an empty string.
                String id = entry.arguments.getString("id");
                ReminderScreens.ReminderEditScreen(navigator, id != null ? id : "", composer, 0);
                break;
            case 14:
                ReflectionComponents.showReflectionContent(navigator, composer, 0);
                break;
            case 15:
                PeopleScreens.notifications(navigator, composer);
                break;
            case 16:
                AccountScreens.settings(navigator, composer);
                break;
            case 17:
                AccountScreens.environment(navigator, composer);
                break;
            case 18:
                LiveScreen.show(navigator, composer, 0);
                break;
            case 19:
                TextScreens.TextDetailScreen(navigator, entry.arguments.getString("id"), composer, 0);
                break;
            case 20:
                // resume is true only for the exact string true; anything else opens the reader
                // from rank zero.
                ReaderComposables.ReaderScreen(navigator, entry.arguments.getString("id"), "true".equals(entry.arguments.getString("resume")), composer, 0);
                break;
            case 21:
                ReflectionComponents.showReflectionDetail(navigator, entry.arguments.getString("id"), composer, 0);
                break;
            default:
                // Any kind above 21 shows the entry's destination in a plain title bar.
                TitleBars.topTitleBar(entry.destination, navigator, null, composer, 0, 4);
                break;
        }
        // Closes the replace group opened before the switch.
        composer.end(false);
        return Unit.INSTANCE;
    }
}
