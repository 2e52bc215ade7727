/*
 * Sends signaling events as HTTP POSTs and hands the server's reply to listener fields. emit turns
 * its arguments into a JSON args array at once. A coroutine on the scope then posts it to the
 * event's path on the IO dispatcher and, back on the scope, walks the reply's notices and
 * dispatches each one by its event name. The three callback fields are read at dispatch time, so
 * they can be set or cleared between calls.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The live session's signaling link to the server's session registry: each event is sent with its
 * arguments ("addToSession", "delFromSession", "userList"), and the server answers with the notices
 * waiting for this user, which go to the callbacks: "userList" to clientCallback, "presence" to
 * presenceCallback, "session" to sessionCallback. Callbacks run on the scope's dispatcher.
 */
class SignalingClient(
    private val http: OkHttpClient,
    private val baseUrl: String,
    private val scope: CoroutineScope,
) {
    fun interface Listener {
        fun onEvent(data: JsonElement)
    }

    @JvmField var sessionCallback: Listener? = null
    @JvmField var clientCallback: Listener? = null
    @JvmField var presenceCallback: Listener? = null

    fun emit(event: String, vararg args: Any?) {
        // Null becomes JSON null, booleans and numbers keep their JSON type, and anything else is
        // sent as its toString. For example, emit("addToSession", "abc", 3, null) posts
        // {"args":["abc",3,null]}.
        val body = JsonObject(mapOf("args" to JsonArray(args.map {
            when (it) {
                null -> JsonNull
                is Boolean -> JsonPrimitive(it)
                is Number -> JsonPrimitive(it)
                else -> JsonPrimitive(it.toString())
            }
        }))).toString()
        scope.launch {
            // A lost event is not retried: the heartbeat's next "userList" brings the notices.
            val reply = runCatching {
                // A network error, a non-success status or unparsable JSON all end as null here,
                // and the coroutine stops without calling any listener.
                withContext(Dispatchers.IO) {
                    // A trailing slash on baseUrl is dropped first, so the joined path never holds
                    // two slashes in a row.
                    val request = Request.Builder()
                        .url(baseUrl.trimEnd('/') + "/live/signal/" + event)
                        .post(body.toRequestBody("application/json".toMediaType()))
                        .build()
                    http.newCall(request).execute().use { response ->
                        if (response.isSuccessful) Json.parseToJsonElement(response.body!!.string()) else null
                    }
                }
            }.getOrNull() ?: return@launch
            for (notice in reply.jsonArray) {
                // A notice without data passes JSON null. An unknown event name or an unset
                // callback drops the notice silently.
                val data = notice.jsonObject["data"] ?: JsonNull
                when (notice.jsonObject["event"]?.jsonPrimitive?.content) {
                    "userList" -> clientCallback?.onEvent(data)
                    "presence" -> presenceCallback?.onEvent(data)
                    "session" -> sessionCallback?.onEvent(data)
                }
            }
        }
    }
}
