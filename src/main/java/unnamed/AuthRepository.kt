/*
 * Talks to MisbahApi through executeCall to look up the region, create an account and delete it,
 * and clears the TokenStore on sign-out and after deletion.
 */
package unnamed

import com.jaltenex.misbah.core.network.ApiException
import com.jaltenex.misbah.core.network.MisbahApi
import com.jaltenex.misbah.core.network.ServerErrorPayload
import com.jaltenex.misbah.core.network.TokenStore
import com.jaltenex.misbah.core.network.UsernameLoginBody
import com.jaltenex.misbah.core.network.executeCall
import com.getmisbah.R

class AuthRepository(val api: MisbahApi, @JvmField val tokenStore: TokenStore) {

    suspend fun getRegionCode(): String {
        val region = executeCall {
            api.region()
        }
        // A missing country becomes an empty string, not null.
        return region.country.orEmpty()
    }

    suspend fun signUp(email: String, password: String) {
        val result = executeCall {
            api.signUp(UsernameLoginBody(email, password))
        }

        // A null result fails this check just as false does. The ApiException uses status 400 and
        // the server's message, or the localized create-account error when that message is null or
        // blank.
        if (result.result != true) {
            throw ApiException(
                statusCode = 400,
                payload = ServerErrorPayload(
                    result.message?.takeIf { it.isNotBlank() } ?: LocaleFormatter.getString(R.string.error_create_account),
                    null,
                ),
            )
        }
    }

    /** Signs out: the tokens and the user are forgotten. */
    suspend fun signOut() = tokenStore.clearTokens()

    /** Deletes the account on the server, then signs out. */
    suspend fun deleteAccount() {
        executeCall { api.deleteAccount() }
        // If executeCall throws, this line is never reached, so the tokens are kept.
        tokenStore.clearTokens()
    }
}
