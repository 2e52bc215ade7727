/*
 * Declares a preferences DataStore named "settings" as a read-only property delegate on Context.
 * delegatedProperties holds the property reference for getSettingsStore.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class Settings {
    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(Settings.class, "settingsStore", "getSettingsStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)};
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> settingsStore = SettingsStoreKt.preferencesDataStore("settings");
}
