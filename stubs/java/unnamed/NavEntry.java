// Stands in for androidx.navigation's NavBackStackEntry: a route pattern, the arguments from the path and query, a saved-state handle and a view-model store.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class NavEntry implements StoreOwner {
    /** The route pattern this entry matched, e.g. "reader/{id}?resume={resume}". */
    public final String destination;
    /** The route it was opened with, e.g. "reader/5?resume=true". */
    public final String route;
    public final Bundle arguments;
    public final SavedState savedStateHandle;
    final Object content;
    private final ViewModelStore store = new ViewModelStore();

    NavEntry(String destination, String route, Bundle arguments, Object content) {
        this.destination = destination;
        this.route = route;
        this.arguments = arguments;
        this.content = content;
        this.savedStateHandle = new SavedState(arguments);
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return store;
    }

    /** The route pattern matched against a path such as "reader/5?resume=true": the arguments, or null when it does not match. */
    static Bundle match(String pattern, String route) {
        String[] p = pattern.split("\\?", 2);
        String[] r = route.split("\\?", 2);
        String[] ps = p[0].split("/");
        String[] rs = r[0].split("/");
        if (ps.length != rs.length) {
            return null;
        }
        Bundle args = new Bundle();
        for (int i = 0; i < ps.length; i++) {
            if (ps[i].startsWith("{") && ps[i].endsWith("}")) {
                // Every argument is kept as a string, without the NavType conversion to Int or
                // Boolean that androidx.navigation applies to typed arguments.
                args.putString(ps[i].substring(1, ps[i].length() - 1), Uri.decode(rs[i]));
            } else if (!ps[i].equals(rs[i])) {
                return null;
            }
        }
        if (p.length > 1 && r.length > 1) {
            for (String pair : p[1].split("&")) {
                String[] kv = pair.split("=", 2);
                for (String given : r[1].split("&")) {
                    String[] gv = given.split("=", 2);
                    if (kv.length == 2 && gv.length == 2 && gv[0].equals(kv[0]) && kv[1].startsWith("{")) {
                        args.putString(kv[1].substring(1, kv[1].length() - 1), Uri.decode(gv[1]));
                    }
                }
            }
        }
        return args;
    }
}
