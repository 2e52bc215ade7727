/*
 * Failures of API calls as one exception family. Everything extends MappedApiException, so a
 * failure that is already mapped passes through an outer executeCall unchanged. ApiException
 * carries the HTTP status and the server's error body. If it gets no message, it falls back to
 * that body's message. UnauthorizedException alone stays outside the family, so that it travels
 * through OkHttp and is mapped afterwards.
 */
package com.jaltenex.misbah.core.network

import java.io.IOException

/** A failure that [executeCall] has already mapped; it passes through a nested call unchanged. */
open class MappedApiException(message: String?) : Exception(message)

/** A failed API call; [payload] is the server's `{"message", "code"}` body when it sent one. */
open class ApiException(
    message: String? = null,
    val statusCode: Int? = null,
    val payload: ServerErrorPayload? = null,
) : MappedApiException(message ?: payload?.message) {
    /**
     * Falls through three sources in order: the payload's message, then the exception's own
     * message, then toString(). For example, ServerException(500, null) has no payload, so the
     * result is its message "HTTP 500".
     */
    companion object {
        /** The text to show for a failure: the server's message, else the exception's. */
        @JvmStatic
        fun from(error: Throwable): String =
            (error as? ApiException)?.payload?.message ?: error.message ?: error.toString()
    }
}

/** The server answered with an HTTP error status. */
class ServerException(val httpStatusCode: Int, payload: ServerErrorPayload?) : ApiException(payload?.message ?: "HTTP $httpStatusCode", httpStatusCode, payload)

/** The server could not be reached. */
class NetworkException(message: String?) : ApiException(message)

/** A call that carried a token got a 401: the tokens are gone and the user is signed out. */
object SessionExpiredException : ApiException("Session expired")

/**
 * Thrown by the client's interceptor on such a 401, after it cleared the tokens. An IOException, so
 * OkHttp hands it to the call intact; not a [MappedApiException], so [executeCall] maps it.
 */
class UnauthorizedException : IOException("Unauthorized")
