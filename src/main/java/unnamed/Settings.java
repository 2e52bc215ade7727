package unnamed;

public abstract class Settings {
    public static final ke1[] delegatedProperties = {new cj2(Settings.class, "settingsStore", "getSettingsStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")};
    /**
     * Every caller shares one store named "settings".
     */
    public static final bh2 settingsStore = t72.z("settings");
}
