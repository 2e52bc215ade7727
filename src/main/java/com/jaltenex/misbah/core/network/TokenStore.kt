package com.jaltenex.misbah.core.network

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.jaltenex.misbah.MisbahApplication
import com.jaltenex.misbah.core.model.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.serializer

/**
 * Thread-safe store for the current [AuthTokens] pair. Persists to DataStore
 * under the `TOKEN_STORE` key. An in-memory cache serves the common read path
 * synchronously.
 */
class TokenStore(private val app: MisbahApplication) {

    private val key = stringPreferencesKey("TOKEN_STORE")

    @Volatile private var tokens: AuthTokens? = null
    @Volatile private var loaded = false

    /** The signed-in user as the last sign-in or reload of it gave it, with the text the reader last opened; null once signed out. */
    val user = MutableStateFlow<User?>(null)

    /** Whether tokens are stored: sign-in sets it, sign-out and an expired session clear it. */
    val signedIn by lazy { MutableStateFlow(getTokens() != null) }

    /** Saves a sign-in: the tokens and the user. */
    suspend fun save(response: AuthResponse) {
        user.value = response.user
        saveTokens(response.auth)
    }

    /** Current tokens, or null when logged out / not yet restored. */
    fun getTokens(): AuthTokens? {
        if (!loaded) {
            synchronized(this) {
                // Double-checked: tokens is written before loaded, so a reader seeing loaded =
                // true also sees the restored tokens.
                if (!loaded) {
                    // Lazy restore on first access; blocks once until DataStore is read.
                    val json = runBlocking { app.dataStore.data.first()[key] }
                    // An undecodable stored value counts as logged out.
                    tokens = json?.let { runCatching { misbahJson.decodeFromString(serializer<AuthTokens>(), it) }.getOrNull() }
                    loaded = true
                }
            }
        }
        return tokens
    }

    /** Persists new tokens. */
    suspend fun saveTokens(newTokens: AuthTokens) {
        // Cache first, so getTokens returns the new pair at once and later first reads skip the
        // disk restore; under the restore's lock, so a restore already running cannot overwrite it.
        synchronized(this) {
            tokens = newTokens
            loaded = true
        }
        signedIn.value = true
        app.dataStore.edit { it[key] = misbahJson.encodeToString(serializer<AuthTokens>(), newTokens) }
    }

    /** Wipes the persisted tokens. */
    suspend fun clearTokens() {
        // Same ordering as saveTokens, with null meaning logged out.
        synchronized(this) {
            tokens = null
            loaded = true
        }
        user.value = null
        signedIn.value = false
        app.dataStore.edit { it.remove(key) }
    }
}
