/*
 * Keeps a user-chosen API server address in the application's preferences DataStore and rebuilds
 * the app container whenever that address changes.
 */
package com.jaltenex.misbah.core.network

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.jaltenex.misbah.MisbahApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.AppContainer

/** The environment setting (route settings/environment): the API server address stored on the device. */
class EnvironmentSetting(private val app: MisbahApplication) {

    private val key = stringPreferencesKey("SERVER_ADDRESS")

    /** The stored address, or null for the one ApiClient gives. */
    fun get(): String? = runBlocking { app.dataStore.data.first()[key] }

    /** Stores the address (null: back to the default) and rebuilds the app container, so later calls go there. */
    suspend fun set(address: String?) {
        app.dataStore.edit { if (address == null) it.remove(key) else it[key] = address }
        // This runs after the edit has finished, because the AppContainer constructor reads get().
        // The new container therefore builds its ApiClient with the address that was just stored.
        app.container = AppContainer(app)
    }
}
