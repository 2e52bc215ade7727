/*
 * Implements the API client's two OkHttp interceptors, selected by kind. One rewrites every
 * outgoing request's headers, and the other watches responses for an expired session. Both read
 * the client's token store, and the expiry path clears tokens while holding the client's lock.
 */
package unnamed

import com.jaltenex.misbah.core.network.ApiClient
import com.jaltenex.misbah.core.network.MisbahApi
import com.jaltenex.misbah.core.network.UnauthorizedException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The API client's interceptors. Kind 0 sends the bearer token on every request without the
 * No-Auth header (which is stripped) and the user agent on all. Kind 1 ends the session when a
 * request that carried a token gets a 401: the tokens are cleared, the client signals it, and the
 * call fails with [UnauthorizedException].
 */
class ClientInterceptor(private val client: ApiClient, private val kind: Byte) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (kind.toInt() == 0) {
            val builder = request.newBuilder().header("User-Agent", client.userAgent)
            // A request marked with No-Auth never gets a token, and the marker is removed so the
            // server never sees it.
            if (request.header(MisbahApi.NO_AUTH_HEADER) != null) {
                builder.removeHeader(MisbahApi.NO_AUTH_HEADER)
            } else {
                // With no stored tokens, the request goes out without an Authorization header.
                client.tokenStore.getTokens()?.let { builder.header("Authorization", "Bearer " + it.accessToken) }
            }
            return chain.proceed(builder.build())
        }
        val response = chain.proceed(request)
        // Requests sent without Authorization pass through whatever their status, so a 401 on a
        // sign-in call still reaches its caller as an ordinary response.
        val sent = request.header("Authorization") ?: return response
        if (response.code != 401) return response
        // The body is closed because this response is never handed back to anyone.
        response.close()
        synchronized(client.lock) {
            // Tokens saved by a sign-in since this request went out stay.
            if ("Bearer " + client.tokenStore.getTokens()?.accessToken == sent) runBlocking { client.tokenStore.clearTokens() }
        }
        // tryEmit does not suspend, so the signal can be sent from the interceptor's thread,
        // whether or not the tokens were cleared above.
        client.sessionExpired.tryEmit(Unit)
        throw UnauthorizedException()
    }
}
