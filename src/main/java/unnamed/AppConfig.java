package unnamed;

/** Build settings of the app. */
public final class AppConfig {
    /** The Agora project the live circles use; blank means live circles are not set up. */
    public static final String AGORA_APP_ID = "misbah-live";

    private AppConfig() {
    }
}
