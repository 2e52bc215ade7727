package com.jaltenex.misbah.core.network

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Centralises the request try/catch and maps failures to the app's exception
 * types. An authenticated 401 becomes [SessionExpiredException]; other HTTP
 * errors become [ServerException] (which carries the server's short
 * `{"message": "..."}` body for user-readable display) so the UI can render an
 * inline error.
 *
 * [executeCall] rethrows [MappedApiException]s already thrown inside [call].
 */
suspend fun <T : Any> executeCall(call: suspend () -> T): T =
    try {
        call()
    } catch (e: CancellationException) {
        // Not an API failure — rethrow so coroutine cancellation stays silent.
        throw e
    } catch (e: MappedApiException) {
        // Already mapped, e.g. by a nested executeCall; rethrow unchanged rather than wrap again.
        throw e
    } catch (e: HttpException) {
        val code = e.code()
        val request = e.response()?.raw()?.request
        // A 401 without Authorization, such as a failed login, is not an expired session and
        // becomes a ServerException.
        if (code == 401 && request?.header("Authorization") != null) {
            // Authenticated call with a dead token — session expired.
            throw SessionExpiredException
        }
        // Parse the server's short message so the UI can show a readable
        // inline error. Any non-JSON body falls through with `payload = null`.
        val raw = e.response()?.errorBody()?.string()
        val envelope = raw?.takeIf { it.isNotBlank() }?.let {
            // Blank bodies and JSON that is not an object give payload = null.
            runCatching { misbahJson.parseToJsonElement(it).jsonObject }.getOrNull()
        }
        val payload = envelope?.let {
            // Only a string message and integer code are kept; {"message": 5} gives message = null.
            ServerErrorPayload(
                (it["message"] as? JsonPrimitive)?.takeIf { p -> p.isString }?.content,
                (it["code"] as? JsonPrimitive)?.intOrNull,
            )
        }
        throw ServerException(httpStatusCode = code, payload = payload)
    } catch (e: UnauthorizedException) {
        throw SessionExpiredException
    } catch (e: IllegalArgumentException) {
        // Covers kotlinx.serialization's SerializationException, so an undecodable response
        // becomes ApiException.
        throw ApiException(e.message)
    } catch (e: IOException) {
        throw NetworkException(e.message)
    }
