package unnamed;

/** The app's current language (settings change it). */
public final class LocaleFormatter {
    public static volatile AppLanguage language = AppLanguage.English;

    private LocaleFormatter() {
    }
}
