// Stands in for the app's backend: the live circles. Agora tokens (agora/accessToken, agora/rtmToken),
// the session of a text opened and left (agora/session), and the signaling socket's session registry
// (live/signal/{event}): members added and removed, the member list, and the notices each member
// collects with its next event.
package com.jaltenex.misbah.stub.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import java.util.UUID
import java.util.WeakHashMap

/** A user in a text's live session, as the signaling events described them. */
class LiveMember(val userId: String, val isHost: Boolean, val uid: Long)

/** One text's live session: its host, its members and the notices waiting for each member. */
class LiveSession(val hostId: String) {
    val members = LinkedHashMap<String, LiveMember>()
    val notices = HashMap<String, MutableList<JsonObject>>()

    fun notifyOthers(userId: String, notice: JsonObject) {
        for (id in members.keys) if (id != userId) notices.getOrPut(id) { ArrayList() }.add(notice)
    }
}

private class LiveRegistry {
    val sessions = HashMap<String, LiveSession>()
    /** Ended sessions keep their notices until their members collect them. */
    val ended = HashMap<String, LiveSession>()
}

private val registries = WeakHashMap<ApiServer, LiveRegistry>()

/** This server's live sessions by text id (routes run one at a time under the server's lock). */
private val ApiServer.live: LiveRegistry get() = synchronized(registries) { registries.getOrPut(this) { LiveRegistry() } }

private fun notice(event: String, data: JsonElement) = buildJsonObject { put("event", event); put("data", data) }

private fun ApiServer.memberJson(member: LiveMember): JsonObject {
    val profile = store.byId("users", member.userId)?.get("profile") as? JsonObject
    return buildJsonObject {
        put("userId", member.userId)
        val name = listOfNotNull(profile?.str("firstName"), profile?.str("lastName")).joinToString(" ")
        put("username", name.ifEmpty { profile?.str("username") ?: "" })
        put("isAdmin", member.isHost)
        put("mic", member.isHost)
        put("role", if (member.isHost) "host" else "audience")
        put("uid", member.uid)
    }
}

/** Opens a text's session with its host, as the host's agora/session call does; an open one stays as it is. */
fun ApiServer.openSession(channel: String, hostId: String) = synchronized(this) { live.sessions.getOrPut(channel) { LiveSession(hostId) } }

/** Whether a text's circle has a host now: its session is open. */
fun ApiServer.isLive(channel: String) = channel in live.sessions

/** Ends a text's session: its other members are told with their next event. */
private fun ApiServer.endSession(channel: String, userId: String) {
    val session = live.sessions.remove(channel) ?: return
    session.notifyOthers(userId, notice("session", buildJsonObject { put("ended", true) }))
    live.ended[channel] = session
}

fun ApiServer.liveRoutes() {
    route("GET", "agora/accessToken") { call ->
        val channel = call.param("channelName") ?: fail(400, "channelName is required")
        buildJsonObject { put("token", "rtc-$channel-${UUID.randomUUID()}") }
    }
    route("GET", "agora/rtmToken") { call ->
        val uid = call.param("uid") ?: fail(400, "uid is required")
        if (uid != call.userId) fail(403, "Not your token")
        buildJsonObject { put("token", "rtm-$uid-${UUID.randomUUID()}") }
    }
    route("POST", "agora/session") { call ->
        val channel = call.str("book")
        val isAdmin = (call.body["isAdmin"] as? JsonPrimitive)?.booleanOrNull == true
        if (isAdmin) {
            val admins = store.byId("books", channel)?.get("admins") as? JsonArray
            if (admins != null && admins.none { it.jsonPrimitive.content == call.userId }) fail(403, "Only the text's admin opens its circle")
            openSession(channel, call.userId!!)
        } else if (channel !in live.sessions) {
            fail(404, "This circle is not live")
        }
        null
    }
    route("DELETE", "agora/session/{channel}") { call ->
        val channel = call.params["channel"]!!
        val session = live.sessions[channel]
        if (session != null && session.hostId == call.userId) endSession(channel, call.userId)
        null
    }
    route("POST", "live/signal/{event}", public = true) { call ->
        val args = call.body["args"]?.jsonArray ?: fail(400, "args is required")
        val channel = args[0].jsonPrimitive.content
        val userId = args[1].jsonPrimitive.content
        val session = live.sessions[channel]
        val answer = ArrayList<JsonObject>()
        when (call.params["event"]) {
            "addToSession" -> if (session != null) {
                val member = LiveMember(userId, args[2].jsonPrimitive.booleanOrNull == true, args[3].jsonPrimitive.longOrNull ?: 0L)
                session.members[userId] = member
                session.notifyOthers(userId, notice("presence", buildJsonObject { put("userId", userId); put("online", true) }))
            }
            "delFromSession" -> if (session != null && session.members.remove(userId) != null) {
                session.notifyOthers(userId, notice("presence", buildJsonObject { put("userId", userId); put("online", false) }))
                session.notices.remove(userId)
            }
            "userList" -> if (session != null) {
                answer.add(notice("userList", JsonArray(session.members.values.map { memberJson(it) })))
            }
            else -> fail(404, "Unknown event")
        }
        // The notices waiting for this user, also those of a session that ended meanwhile.
        val waiting = (session ?: live.ended[channel])?.notices?.remove(userId).orEmpty()
        JsonArray(waiting + answer)
    }
}
