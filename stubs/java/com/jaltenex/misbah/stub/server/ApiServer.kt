// Stands in for the app's backend, the REST API that MisbahApi calls: a JDK HTTP server on
// 127.0.0.1 with a free port, an in-memory store seeded from stubs/server-seed.json, bearer tokens
// checked on every route not marked public, and the mail it would send printed on its output.
package com.jaltenex.misbah.stub.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/** An HTTP error answer: the status and the `{"message": ...}` body the app shows. */
class HttpError(val status: Int, message: String) : RuntimeException(message)

fun fail(status: Int, message: String): Nothing = throw HttpError(status, message)

/** A mail the server would send; the code is the one the user types into the app. */
data class Mail(val to: String, val subject: String, val code: String)

/** One request as a route sees it. `userId` is the signed-in user on routes that are not public. */
class Call(
    val method: String,
    val params: Map<String, String>,
    val query: Map<String, List<String>>,
    val text: String,
    val userId: String?,
) {
    val body: JsonObject by lazy { if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text).jsonObject }

    /** A string field of the body, or null when absent or blank. */
    fun opt(name: String): String? = (body[name] as? JsonPrimitive)?.takeIf { it.isString }?.content?.trim()?.takeIf { it.isNotEmpty() }

    /** A required string field of the body. */
    fun str(name: String): String = opt(name) ?: fail(400, "$name is required")

    fun param(name: String): String? = query[name]?.firstOrNull()
}

/** The in-memory store: the seed file's arrays become named collections, other values stay as read. */
class Store(seed: File) {
    val collections = LinkedHashMap<String, MutableList<JsonObject>>()
    val values = LinkedHashMap<String, JsonElement>()

    init {
        for ((name, value) in Json.parseToJsonElement(seed.readText()).jsonObject) {
            if (value is JsonArray && value.all { it is JsonObject }) {
                collections[name] = value.mapTo(ArrayList()) { it.jsonObject }
            } else {
                values[name] = value
            }
        }
    }

    fun list(name: String): MutableList<JsonObject> = collections.getOrPut(name) { ArrayList() }

    fun find(name: String, test: (JsonObject) -> Boolean): JsonObject? = list(name).firstOrNull(test)

    fun byId(name: String, id: String): JsonObject? = find(name) { it.str("_id") == id }

    /** Replaces the element with the same `_id` (or adds it) and returns it. */
    fun save(name: String, item: JsonObject): JsonObject {
        val items = list(name)
        val at = items.indexOfFirst { it.str("_id") == item.str("_id") }
        if (at < 0) items.add(item) else items[at] = item
        return item
    }

    fun newId(): String = UUID.randomUUID().toString().replace("-", "").take(24)
}

fun JsonObject.str(name: String): String? = (this[name] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

fun JsonObject.with(vararg pairs: Pair<String, JsonElement>): JsonObject = JsonObject(this + pairs)

class ApiServer @JvmOverloads constructor(seed: File = File("stubs/server-seed.json")) {
    private class Route(val method: String, val segments: List<String>, val public: Boolean, val handler: (Call) -> JsonElement?)

    val store = Store(seed)
    /** Every mail sent, oldest first. */
    val mails: MutableList<Mail> = CopyOnWriteArrayList()
    /** Access token to user id; dropping an entry ends that session on the server. */
    val sessions = HashMap<String, String>()
    /** Codes mailed for sign-in and reset, keyed by "purpose:email". */
    val codes = HashMap<String, String>()
    private val routes = ArrayList<Route>()
    private val random = SecureRandom()
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** The base URL to give the app (the environment setting). */
    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/"

    init {
        textRoutes()
        accountRoutes()
        liveRoutes()
        http.createContext("/") { serve(it) }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "api-server").apply { isDaemon = true } }
    }

    fun start(): ApiServer = apply { http.start() }

    fun stop() = http.stop(0)

    /** Adds a route; `{name}` segments of the pattern become path params. */
    fun route(method: String, pattern: String, public: Boolean = false, handler: (Call) -> JsonElement?) {
        routes.add(Route(method, pattern.trim('/').split('/'), public, handler))
    }

    /** Ends every session: the next call with an old token gets a 401. */
    fun dropSessions() = synchronized(this) { sessions.clear() }

    fun sendMail(to: String, subject: String, code: String) {
        mails.add(Mail(to, subject, code))
        println("MAIL to=$to subject=\"$subject\" code=$code")
    }

    fun newCode(): String = (100000 + random.nextInt(900000)).toString()

    /** Starts a session for the user and answers as the auth endpoints do: tokens and the user. */
    fun signIn(user: JsonObject): JsonObject {
        val access = UUID.randomUUID().toString()
        sessions[access] = user.str("_id")!!
        return buildJsonObject {
            put("auth", buildJsonObject { put("accessToken", access); put("refreshToken", UUID.randomUUID().toString()) })
            put("user", publicUser(user))
        }
    }

    /** A stored user without what only the server may see. */
    fun publicUser(user: JsonObject): JsonObject = JsonObject(user - "password")

    private fun serve(exchange: HttpExchange) {
        var status = 200
        var answer: JsonElement? = null
        try {
            val path = exchange.requestURI.rawPath.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
            val matches = routes.filter { it.segments.size == path.size && it.segments.indices.all { i -> it.segments[i].startsWith("{") || it.segments[i] == path[i] } }
            // A literal segment wins over a {param} one, so "user/search" is not "user/{id}".
            val route = matches.filter { it.method == exchange.requestMethod }.minByOrNull { r -> r.segments.count { it.startsWith("{") } }
                ?: fail(if (matches.isEmpty()) 404 else 405, "Not found")
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            synchronized(this) {
                val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
                val userId = token?.let { sessions[it] }
                if (!route.public && (userId == null || store.byId("users", userId) == null)) fail(401, "Unauthorized")
                val params = route.segments.indices.filter { route.segments[it].startsWith("{") }.associate { route.segments[it].trim('{', '}') to path[it] }
                answer = route.handler(Call(exchange.requestMethod, params, query(exchange.requestURI.rawQuery), text, userId))
            }
        } catch (e: HttpError) {
            status = e.status
            answer = buildJsonObject { put("message", e.message) }
        } catch (e: Exception) {
            status = if (e is IllegalArgumentException) 400 else 500
            answer = buildJsonObject { put("message", e.toString()) }
        }
        val bytes = answer?.toString()?.toByteArray() ?: ByteArray(0)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun query(raw: String?): Map<String, List<String>> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.map { it.split('=', limit = 2) }
            .groupBy({ URLDecoder.decode(it[0], "UTF-8") }, { URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") })
}
