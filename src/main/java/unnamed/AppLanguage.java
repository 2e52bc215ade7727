/*
 * The two app languages. Persian maps to the "fa" locale and English to Locale.ENGLISH.
 */
package unnamed;

import java.util.Locale;

/** The language the user chose for the app. */
public enum AppLanguage {
    English,
    Persian;

    /** The locale dates and numbers are shown in for this language. */
    public Locale toLocale() {
        return this == Persian ? new Locale("fa") : Locale.ENGLISH;
    }
}
