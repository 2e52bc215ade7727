/*
 * Holds compile-time constants: the live-call project id and this build's version string. The
 * private constructor prevents instances.
 */
package unnamed;

/** Build settings of the app. */
public final class AppConfig {
    /** The Agora project the live circles use; blank means live circles are not set up. */
    public static final String AGORA_APP_ID = "misbah-live";
    /** The version this build is; a newer forced version on the server asks for an update. */
    public static final String currentVersion = "1.0.0";

    private AppConfig() {
    }
}
