package unnamed;

/** The app's current language (settings change it). */
public final class LocaleFormatter {
    public static volatile AppLanguage language = AppLanguage.English;

    /** The application's resources, set when it starts. */
    public static android.content.res.Resources resources;

    private LocaleFormatter() {
    }

    public static String getString(int id) {
        return resources.getString(id);
    }

    public static String formatString(int id, Object... args) {
        return resources.getString(id, args);
    }
}
