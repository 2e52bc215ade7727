// Stands in for Compose UI's stringResource and pluralStringResource: the strings of LocalContext's resources.
package unnamed;

import android.content.Context;

public final class StringResources {
    private StringResources() {
    }

    public static String get(int id, UiComposer composer) {
        return ((Context) composer.consume(AndroidLocals.context)).getString(id);
    }

    /** stringResource(id) read inside its own replace group (the code's inlined call). */
    public static String resolveString(UiComposer composer, int key, int id, UiComposer c, boolean unused) {
        composer.startReplaceGroup(key);
        String s = get(id, c);
        composer.end(false);
        return s;
    }

    public static String format(int id, Object[] args, UiComposer composer) {
        return ((Context) composer.consume(AndroidLocals.context)).getString(id, args);
    }

    public static String plural(int id, int count, Object[] args, UiComposer composer) {
        return ((Context) composer.consume(AndroidLocals.context)).getResources().getQuantityString(id, count, args);
    }
}
