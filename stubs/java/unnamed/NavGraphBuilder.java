// Stands in for androidx.navigation's NavGraphBuilder: route patterns with their composable content.
package unnamed;

import java.util.LinkedHashMap;

public final class NavGraphBuilder {
    final LinkedHashMap<String, Object> routes = new LinkedHashMap<>();

    /** composable(route) { entry -> ... }: content is called with (scope, entry, composer, changed). */
    public static void composable(NavGraphBuilder builder, String route, ComposableLambda content) {
        builder.routes.put(route, content);
    }
}
