package unnamed;

/** The language the user chose for the app. */
public enum AppLanguage {
    English,
    Persian
}
