/*
 * Builds the app's top-level composed content each time the runtime invokes it with a composer. It
 * first runs the version-check prompt, then shows either the sign-in screen or the signed-in
 * scaffold. The signed-in branch remembers one navigator, publishes it on the activity for back
 * handling and state saving, and the signed-out branch clears it again. Remembered values come
 * back from the composer in call order, so the sequence of rememberedValue calls in updatePrompt
 * and invoke must stay fixed. Two long-running effects, keyed on the navigator and container, pass
 * the container's pending link and pending phrase to ReaderLinkHandler.
 */
package com.jaltenex.misbah;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.getmisbah.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.AccountScreens;
import unnamed.Bars;
import unnamed.BottomTabParts;
import unnamed.Buttons;
import unnamed.ComposableLambda;
import unnamed.ComposeContentLambda;
import unnamed.Dialogs;
import unnamed.Effects;
import unnamed.IntState;
import unnamed.LibraryScreenContent;
import unnamed.ListLoadCall;
import unnamed.MutableState;
import unnamed.NavEntry;
import unnamed.ReaderLinkHandler;
import unnamed.ReaderNavigator;
import unnamed.AppContainer;
import unnamed.RouteHandler;
import unnamed.States;
import unnamed.StringResources;
import unnamed.TextComposables;
import unnamed.Theme;
import unnamed.UiComposer;
import unnamed.UnreadCountEffect;

/**
 * The app's root content: the sign-in screen while no session is stored, otherwise the navigation host (RouteHandler
 * kind 2 registers the routes, "home" first) with the bottom tabs, which switch with RouteHandler kind 3's options. Each
 * tab's icon is LibraryScreenContent kind 14, which badges the notifications tab with the server's unread count, read
 * again whenever another screen comes on top (so it clears once the notifications screen has reset it). A link's route and
 * a phrase to open (the pendingLink and pendingReader of the container that the app holds now) go to ReaderLinkHandler.
 */
public final class AppRoot implements Function2 {
    /**
     * TAB_ROUTES and TAB_LABELS are parallel arrays: index i of one pairs with index i of the
     * other. Both must keep the same length and order, which is also the left-to-right order of
     * the tabs.
     */
    private static final String[] TAB_ROUTES = {"home", "library", "community", "notifications", "settings"};
    private static final int[] TAB_LABELS = {R.string.nav_home, R.string.nav_library, R.string.nav_community, R.string.nav_notifications, R.string.nav_settings};

    /**
     * The hosting activity, used as the Context for the container, as the holder of the navigator
     * and saved routes, and to start the store intent.
     */
    private final MainActivity activity;

    public AppRoot(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Whether a session (stored tokens) exists: the container's token store, followed so that sign-in, sign-out and an
     * expired session recompose the root.
     */
    static boolean hasSession(Context context, UiComposer composer) {
        return (Boolean) States.collectAsState(AppContainer.of(context).tokenStore.getSignedIn(), composer).getValue();
    }

    /**
     * The changed-flags argument is not read. updatePrompt runs before the session branch, so the
     * update dialog can appear over either the sign-in screen or the main scaffold.
     */
    @Override
    public Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        updatePrompt(composer);
        if (!hasSession(activity, composer)) {
            // With no navigator, onBackPressed falls through to the default behavior and
            // onSaveInstanceState stores no routes.
            activity.navigator = null;
            // The distinct replace-group keys 1 and 2 keep the remembered slots of the signed-out
            // and signed-in branches apart. Switching branches therefore doesn't hand one branch's
            // remembered state to the other.
            composer.startReplaceGroup(1);
            AccountScreens.signIn(activity, composer);
            composer.end(false);
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(2);
        ReaderNavigator nav = ReaderNavigator.remember(composer);
        activity.navigator = nav;
        // Routes saved before the activity was recreated are handed to the navigator once and then
        // cleared, so a later recomposition doesn't restore them again.
        if (activity.savedRoutes != null) {
            nav.restored = activity.savedRoutes;
            activity.savedRoutes = null;
        }
        // The counter for the unread badge is created on the first composition only; later passes
        // get the same instance back from the composer.
        Object remembered = composer.rememberedValue();
        if (remembered == UiComposer.Empty) {
            remembered = new BottomTabParts.Counter(new IntState(0));
            composer.updateRememberedValue(remembered);
        }
        BottomTabParts.Counter counter = (BottomTabParts.Counter) remembered;
        // Keyed on the current entry, so the effect restarts and reads the unread count again each
        // time navigation changes the top entry.
        Effects.launchedEffect((Function2) new UnreadCountEffect(counter, AppContainer.of(activity).api), composer, nav.getCurrentEntry());
        Function3 content = (padding, c, ch) -> {
            ReaderNavigator.NavHost(nav, "home", new RouteHandler(nav, (byte) 2), (UiComposer) c);
            return Unit.INSTANCE;
        };
        Function2 bottomBar = (c, ch) -> {
            bottomBar(nav, counter, (UiComposer) c);
            return Unit.INSTANCE;
        };
        Bars.Scaffold(null, null, bottomBar, null, null, 0, 0L, 0L, null, content, composer, 0, 0);
        AppContainer repository = AppContainer.of(activity);
        // filterNotNull skips the null values MainActivity writes when an intent carries no link
        // or phrase. Because the effect is keyed on the navigator and container, collection
        // restarts if either changes.
        Effects.launchedEffect(nav, repository, (scope, cont) -> FlowKt.filterNotNull(repository.pendingLink).collect(new ReaderLinkHandler(repository, nav), (Continuation) cont), composer);
        // Unlike the link handler, the phrase handler is also given the effect's coroutine scope.
        Effects.launchedEffect(nav, repository, (scope, cont) -> FlowKt.filterNotNull(repository.pendingReader).collect(new ReaderLinkHandler(repository, scope, nav), (Continuation) cont), composer);
        composer.end(false);
        return Unit.INSTANCE;
    }

    /**
     * The version check, once at the root's start (ListLoadCall's version stage): when the server's version is newer, a
     * dialog offers Update (the app's store page) and, unless the update is forced, Later; a forced one stays.
     */
    private void updatePrompt(UiComposer composer) {
        // The state holds null while no prompt should show, otherwise whether the update is
        // forced. It is remembered here and handed to the ListLoadCall, which fills it.
        Object remembered = composer.rememberedValue();
        if (remembered == UiComposer.Empty) {
            remembered = States.mutableStateOf(null);
            composer.updateRememberedValue(remembered);
        }
        MutableState forceUpdate = (MutableState) remembered;
        // The constant key "version" makes the check run once while this call site stays in the
        // composition, not on every recomposition.
        Effects.launchedEffect((scope, cont) -> new ListLoadCall((byte) 3, AppContainer.of(activity), forceUpdate).invoke((Continuation) cont), composer, "version");
        // Nothing is drawn until the check has stored a value.
        if (forceUpdate.getValue() == null) {
            return;
        }
        boolean forced = (Boolean) forceUpdate.getValue();
        // Clearing the state hides the dialog on the next recomposition.
        Function0 later = () -> {
            forceUpdate.setValue(null);
            return Unit.INSTANCE;
        };
        Function2 update = (c, ch) -> {
            Buttons.TextButton(() -> {
                // Opens the store page for this app's own package through a market: URI. This
                // button doesn't clear the state, so the dialog remains after returning.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                return Unit.INSTANCE;
            }, null, true, null, null, null, new ComposeContentLambda((byte) 15), (UiComposer) c, 0, 4);
            return Unit.INSTANCE;
        };
        // For a forced update there is no dismiss button, and the dismiss request below is a
        // no-op. Neither Later nor tapping outside can close the dialog.
        Function2 dismiss = forced ? null : (c, ch) -> {
            Buttons.TextButton(later, null, true, null, null, null, new ComposeContentLambda((byte) 14), (UiComposer) c, 0, 4);
            return Unit.INSTANCE;
        };
        Function2 text = (c, ch) -> {
            TextComposables.Text(StringResources.get(R.string.update_available, (UiComposer) c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) c, 0, 0, 0);
            return Unit.INSTANCE;
        };
        Dialogs.AlertDialog(forced ? () -> Unit.INSTANCE : later, update, null, dismiss, null, text, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
    }

    /** The tabs, shown while a tab's route is on top. */
    private static void bottomBar(ReaderNavigator nav, BottomTabParts.Counter counter, UiComposer composer) {
        // A null entry or a route outside TAB_ROUTES hides the bar entirely; contains(null) is
        // false, so an empty back stack shows no tabs.
        NavEntry current = nav.getCurrentEntry();
        String top = current == null ? null : current.destination;
        if (!java.util.Arrays.asList(TAB_ROUTES).contains(top)) {
            return;
        }
        Function3 items = (scope, c, ch) -> {
            UiComposer cc = (UiComposer) c;
            for (int i = 0; i < TAB_ROUTES.length; i++) {
                String route = TAB_ROUTES[i];
                String label = StringResources.get(TAB_LABELS[i], cc);
                // Keying each item's group by its route's hash keeps that item's remembered state
                // tied to the route rather than to its position.
                cc.startReplaceGroup(route.hashCode());
                // An item is selected when its route is the top route. Clicking it navigates with
                // RouteHandler kind 3's options.
                Bars.NavigationBarItem(route.equals(top), () -> {
                    nav.navigate(route, new RouteHandler(nav, (byte) 3));
                    return Unit.INSTANCE;
                }, ComposableLambda.composable(-1098314461, new LibraryScreenContent(new BottomTabParts.Tab(route, null), label, counter, (byte) 14), cc), null, true, (Function2) (c2, h) -> {
                    // The label below the icon is drawn in the theme's labelMedium style.
                    TextComposables.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, Theme.typography((UiComposer) c2).labelMedium, (UiComposer) c2, 0, 0,
                            131070);
                    return Unit.INSTANCE;
                }, cc, 0, 0);
                cc.end(false);
            }
            return Unit.INSTANCE;
        };
        Bars.NavigationBar(null, 0L, items, composer, 0, 0);
    }
}
