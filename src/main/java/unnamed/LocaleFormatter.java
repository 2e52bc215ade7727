/*
 * Holds the app language and the Resources that every string lookup reads, as process-wide static
 * state, so getString and formatString only work once resources has been set. applyTo updates the
 * in-memory language and the stored choice together, then rebuilds the activity.
 */
package unnamed;

import android.content.res.Resources;

/** The app's current language (settings change it). */
public final class LocaleFormatter {
    /**
     * Volatile, so a language set on one thread is seen by readers on any other.
     */
    public static volatile AppLanguage language = AppLanguage.English;
    /** The resources texts are read from; the application sets them when it starts. */
    public static Resources resources;

    private LocaleFormatter() {
    }

    public static String getString(int id) {
        return resources.getString(id);
    }

    public static String formatString(int id, Object... args) {
        return resources.getString(id, args);
    }

    /** Switches the app to the chosen language, kept for the next start; the activity is recreated to show it. */
    public static void applyTo(AppLanguage option, android.app.Activity activity) {
        language = option;
        // The enum constant's name is stored, and apply() writes in the background while recreate
        // runs straight away.
        activity.getSharedPreferences("misbah", android.content.Context.MODE_PRIVATE).edit().putString("app.language", option.name()).apply();
        activity.recreate();
    }
}
