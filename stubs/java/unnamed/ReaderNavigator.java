// Stands in for androidx.navigation's NavHostController and NavHost: a back stack of entries;
// the top entry's content shows, in its own group, with the entry as view-model store owner; the routes of the stack go into the activity's saved state (MainActivity).
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReaderNavigator {
    private LinkedHashMap<String, Object> graph;
    public String startRoute;
    /** The back stack (an unmodifiable List of NavEntry); a change recomposes. */
    private final MutableState stack = new MutableState(Collections.emptyList());
    private final HashMap<String, List<NavEntry>> saved = new HashMap<>();
    /** The routes of a back stack saved with the activity's state before it was made anew: NavHost opens them instead of the start route. */
    public List<String> restored;

    public static ReaderNavigator remember(UiComposer composer) {
        Object value = composer.rememberedValue();
        if (value == UiComposer.Empty) {
            value = new ReaderNavigator();
            composer.updateRememberedValue(value);
        }
        return (ReaderNavigator) value;
    }

    @SuppressWarnings("unchecked")
    public List<NavEntry> getBackStack() {
        return (List<NavEntry>) stack.getValue();
    }

    /** The back stack's routes, for the activity's saved state. */
    public ArrayList<String> routes() {
        ArrayList<String> routes = new ArrayList<>();
        for (NavEntry e : getBackStack()) {
            routes.add(e.route);
        }
        return routes;
    }

    public NavEntry getCurrentEntry() {
        List<NavEntry> entries = getBackStack();
        return entries.isEmpty() ? null : entries.get(entries.size() - 1);
    }

    private NavEntry entry(String route) {
        for (Map.Entry<String, Object> e : graph.entrySet()) {
            Bundle args = NavEntry.match(e.getKey(), route);
            if (args != null) {
                return new NavEntry(e.getKey(), route, args, e.getValue());
            }
        }
        throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found in the navigation graph");
    }

    public static void navigate(ReaderNavigator nav, String route) {
        nav.navigate(route, (NavigationOptionsBuilder) null);
    }

    public void navigate(String route, Function1 options) {
        NavigationOptionsBuilder builder = new NavigationOptionsBuilder();
        options.invoke(builder);
        navigate(route, builder);
    }

    public void navigate(String route, NavigationOptionsBuilder options) {
        NavEntry target = entry(route);
        ArrayList<NavEntry> entries = new ArrayList<>(getBackStack());
        if (options != null && options.popUpTo != null) {
            int keep = entries.size();
            // When no entry matches popUpTo, keep reaches 0 and the whole stack is popped, while
            // NavController pops nothing for a destination absent from its back stack.
            while (keep > 0 && !entries.get(keep - 1).destination.equals(options.popUpTo)) {
                keep--;
            }
            List<NavEntry> popped = new ArrayList<>(entries.subList(keep, entries.size()));
            entries.subList(keep, entries.size()).clear();
            if (!popped.isEmpty() && options.saveState) {
                saved.put(popped.get(0).destination, popped);
            } else {
                clear(popped);
            }
        }
        NavEntry top = entries.isEmpty() ? null : entries.get(entries.size() - 1);
        if (options != null && options.restoreState && saved.containsKey(target.destination)) {
            entries.addAll(saved.remove(target.destination));
        } else if (options == null || !options.singleTop || top == null || !top.destination.equals(target.destination)) {
            entries.add(target);
        }
        stack.setValue(Collections.unmodifiableList(entries));
    }

    /** Pops the top entry; false when it is the last one. */
    public boolean goBack() {
        List<NavEntry> entries = getBackStack();
        if (entries.size() < 2) {
            return false;
        }
        clear(entries.subList(entries.size() - 1, entries.size()));
        stack.setValue(Collections.unmodifiableList(new ArrayList<>(entries.subList(0, entries.size() - 1))));
        return true;
    }

    private static void clear(List<NavEntry> entries) {
        for (NavEntry e : entries) {
            e.getViewModelStore().clear();
        }
    }

    /** NavHost(navController, startDestination, builder): the graph is built once; the top entry shows. */
    public static void NavHost(ReaderNavigator nav, String startRoute, Function1 builder, UiComposer c) {
        // The graph and start route are set only on the first call, so a later builder or
        // startRoute is ignored, while NavHost remembers its graph keyed on them.
        if (nav.graph == null) {
            NavGraphBuilder graph = new NavGraphBuilder();
            builder.invoke(graph);
            nav.graph = graph.routes;
            nav.startRoute = startRoute;
            for (String route : nav.restored != null ? nav.restored : Collections.singletonList(startRoute)) {
                nav.navigate(route, (NavigationOptionsBuilder) null);
            }
        }
        NavEntry entry = nav.getCurrentEntry();
        // Keyed by place in the stack, route and arguments, so rememberSaveable finds its values again after the
        // activity is made anew.
        c.startReplaceGroup((nav.getBackStack().size() + entry.destination + entry.arguments).hashCode());
        c.provide(new ProvidedValue[]{ProviderLookup.providerKey.provides(entry)}, (composer, changed) -> {
            ((ComposableLambda) entry.content).invoke(null, entry, composer, 0);
            return Unit.INSTANCE;
        });
        c.end(false);
    }
}
