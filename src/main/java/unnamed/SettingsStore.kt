/*
 * Persists the reader's display settings and each text's last reading position in one Preferences
 * DataStore. prefs maps every stored snapshot to a ReaderPrefs, filling absent keys from the
 * ReaderPrefs defaults, and save writes all six keys back in one edit. Reading positions live in
 * the same store under a key built from the text id, so they need no keys declared up front.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import java.util.WeakHashMap
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * `preferencesDataStore(name)` of the Android artifact (only the -core artifact is on Maven Central):
 * one DataStore per application, in files/datastore/NAME.preferences_pb.
 */
fun preferencesDataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> {
    // This map is shared by every read of the returned property, so all contexts resolve to the
    // same cached DataStore for the application.
    val stores = WeakHashMap<Context, DataStore<Preferences>>()
    return ReadOnlyProperty { context, _ ->
        val app = context.applicationContext
        // The lock makes get-or-create atomic. Two threads building a store for the same file at
        // once would leave two active DataStores on one file, and DataStore rejects that.
        synchronized(stores) {
            stores.getOrPut(app) { PreferenceDataStoreFactory.create { File(app.filesDir, "datastore/$name.preferences_pb") } }
        }
    }
}

/** The reader settings (Settings.settingsStore) as ReaderPrefs, and the reading position of each text. */
class SettingsStore(context: Context) {
    private val store: DataStore<Preferences> = Settings.settingsStore.getValue(context, Settings.delegatedProperties[0])
    private val nightMode = booleanPreferencesKey("night_mode")
    private val fontSize = floatPreferencesKey("font_size")
    private val lineSpacing = floatPreferencesKey("line_spacing")
    private val showTranslation = booleanPreferencesKey("show_translation")
    private val keepScreenOn = booleanPreferencesKey("keep_screen_on")
    private val arabicFont = stringPreferencesKey("arabic_font")

    @JvmField
    val prefs: Flow<ReaderPrefs> = store.data.map {
        // A missing key, as on first launch, takes the value a no-argument ReaderPrefs holds.
        val defaults = ReaderPrefs()
        ReaderPrefs(it[nightMode] ?: defaults.nightMode, it[fontSize] ?: defaults.fontSize, it[lineSpacing] ?: defaults.lineSpacing, it[showTranslation] ?: defaults.showTranslation,
            it[keepScreenOn] ?: defaults.keepScreenOn, it[arabicFont] ?: defaults.arabicFont)
    }

    suspend fun save(p: ReaderPrefs) {
        // One edit is one transaction, so collectors of prefs see either all six new values or
        // none of them.
        store.edit {
            it[nightMode] = p.nightMode
            it[fontSize] = p.fontSize
            it[lineSpacing] = p.lineSpacing
            it[showTranslation] = p.showTranslation
            it[keepScreenOn] = p.keepScreenOn
            it[arabicFont] = p.arabicFont
        }
    }

    /** The rank of the first verse on screen when the text was last read, or null. */
    suspend fun position(textId: String): Double? = store.data.first()[doublePreferencesKey("position_$textId")]

    suspend fun savePosition(textId: String, rank: Double) {
        // Each text has its own key, so saving one text's rank never touches another's, and a
        // later save replaces the earlier rank.
        store.edit { it[doublePreferencesKey("position_$textId")] = rank }
    }
}
