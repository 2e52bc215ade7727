// Stands in for the app's backend: texts (paged, filtered, followed, live while hosted), verses by rank and their titles, reflections on
// verses with comments, replies and likes, the feed, people (profiles, search, network, connections, blocks), reports, invitations
// and notifications with an unread count.
package com.jaltenex.misbah.stub.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.time.Instant

private const val PAGE = 10

/** Texts come two a page, so the few seeded texts already fill more than one page. */
private const val TEXT_PAGE = 2

private fun JsonObject.ids(name: String): List<String> = (this[name] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.content } ?: emptyList()

private fun ids(values: List<String>) = JsonArray(values.map { JsonPrimitive(it) })

private fun JsonObject.rank(): Double = (this["rank"] as JsonPrimitive).content.toDouble()

private fun ApiServer.user(id: String): JsonObject = store.byId("users", id) ?: fail(404, "No such user")

private fun ApiServer.book(id: String): JsonObject = store.byId("books", id) ?: fail(404, "No such text")

private fun ApiServer.note(id: String): JsonObject = store.byId("notes", id) ?: fail(404, "No such reflection")

private fun ApiServer.comment(id: String): JsonObject = store.byId("comments", id) ?: fail(404, "No such comment")

private fun ApiServer.follows(userId: String, bookId: String) = store.find("follows") { it.str("user") == userId && it.str("book") == bookId } != null

private fun ApiServer.blocked(userId: String): List<String> = store.byId("users", userId)?.ids("blocked") ?: emptyList()

/** Another user as the app sees them, with whether the caller follows or blocked them. */
private fun ApiServer.otherUser(id: String, me: String): JsonObject {
    val u = user(id)
    return buildJsonObject {
        put("_id", id)
        put("profile", u["profile"] ?: JsonObject(emptyMap()))
        put("isFollowing", store.list("follows").any { f -> f.str("user") == me && store.list("follows").any { it.str("user") == id && it.str("book") == f.str("book") } })
        put("isBlocked", id in blocked(me))
    }
}

/** A text as the caller sees it; isLive is true while its circle has a host, else null (the text page offers its circle unless false). */
private fun ApiServer.bookFor(b: JsonObject, me: String): JsonObject =
    b.with("isFollowing" to JsonPrimitive(follows(me, b.str("_id")!!)), "isAdmin" to JsonPrimitive(me in b.ids("admins")), "isLive" to JsonPrimitive(isLive(b.str("_id")!!).takeIf { it }))

private fun ApiServer.verseRef(verseId: String): JsonObject {
    val v = store.byId("verses", verseId) ?: fail(404, "No such verse")
    val b = book(v.str("book")!!)
    return buildJsonObject {
        put("_id", verseId)
        put("book", buildJsonObject { put("_id", b.str("_id")); put("name", b.str("name")); put("persianName", b.str("persianName")) })
        put("content", v.str("content"))
        put("rank", v["rank"]!!)
        put("type", v.str("type"))
    }
}

private fun ApiServer.commentJson(c: JsonObject, me: String): JsonObject = buildJsonObject {
    put("_id", c.str("_id"))
    put("content", c.str("content"))
    put("user", otherUser(c.str("user")!!, me))
    put("nLikes", c.ids("likes").size)
    put("isLiked", me in c.ids("likes"))
    put("replies", JsonArray(store.list("comments").filter { it.str("parent") == c.str("_id") }.map { commentJson(it, me) }))
    put("createdAt", c.str("createdAt"))
}

private fun ApiServer.noteJson(n: JsonObject, me: String): JsonObject {
    val comments = store.list("comments").filter { it.str("note") == n.str("_id") }
    return buildJsonObject {
        put("_id", n.str("_id"))
        put("nLikes", n.ids("likes").size)
        put("nComments", comments.size)
        put("isLiked", me in n.ids("likes"))
        put("user", otherUser(n.str("user")!!, me))
        put("block", verseRef(n.str("block")!!))
        put("content", buildJsonObject { put("_id", n.str("_id")); put("text", n.str("text")); put("type", "text"); n["file"]?.let { put("file", it) } })
        put("createdAt", n.str("createdAt"))
        put("comments", JsonArray(comments.filter { it.str("parent") == null }.map { commentJson(it, me) }))
    }
}

/** The reflections a user sees: not of users they blocked. */
private fun ApiServer.visibleNotes(me: String): List<JsonObject> = store.list("notes").filter { it.str("user") !in blocked(me) }

private fun ApiServer.verseJson(v: JsonObject, me: String): JsonObject =
    v.with("reflections" to JsonArray(visibleNotes(me).filter { it.str("block") == v.str("_id") }.map { noteJson(it, me) }))

private fun ApiServer.notify(to: String, from: String, message: String, note: String? = null, book: String? = null) {
    if (to == from) return
    store.save("notifications", buildJsonObject {
        put("_id", store.newId()); put("to", to); put("who", from); put("message", message)
        put("note", note); put("book", book); put("seen", false); put("createdAt", Instant.now().toString())
    })
}

private fun now() = Instant.now().toString()

/** Adds or removes the caller in a "likes" array; true when it is now liked. */
private fun ApiServer.toggleLike(collection: String, item: JsonObject, me: String): Boolean {
    val likes = item.ids("likes")
    store.save(collection, item.with("likes" to ids(if (me in likes) likes - me else likes + me)))
    return me !in likes
}

fun ApiServer.textRoutes() {
    route("GET", "book-type") { JsonArray(store.list("textTypes")) }
    route("GET", "language") { JsonArray(store.list("languages")) }
    route("GET", "book/v1") { call ->
        val me = call.userId!!
        val phrase = call.param("phrase")?.lowercase()
        val all = store.list("books").filter { b ->
            (call.param("language") == null || b["language"]?.jsonArray?.any { it.jsonObject.str("_id") == call.param("language") } == true) &&
                (call.param("type") == null || b.str("type") == call.param("type")) &&
                (call.param("kind") == null || b.str("kind") == call.param("kind")) &&
                (call.param("my") != "true" || follows(me, b.str("_id")!!)) &&
                (phrase == null || listOfNotNull(b.str("name"), b.str("persianName"), b.str("arabicName")).any { it.lowercase().contains(phrase) })
        }
        val page = (call.param("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        buildJsonObject {
            put("currentPage", page)
            put("totalPage", maxOf(1, (all.size + TEXT_PAGE - 1) / TEXT_PAGE))
            put("data", JsonArray(all.drop((page - 1) * TEXT_PAGE).take(TEXT_PAGE).map { bookFor(it, me) }))
        }
    }
    route("GET", "book/v1/{id}") { call -> bookFor(book(call.params["id"]!!), call.userId!!) }
    route("GET", "book/details/{id}") { call -> bookFor(book(call.params["id"]!!), call.userId!!) }
    route("GET", "user-book/checkAdmin/{id}") { call -> buildJsonObject { put("isAdmin", call.userId in book(call.params["id"]!!).ids("admins")) } }
    route("POST", "user/set_book") { call ->
        val me = call.userId!!
        store.save("users", user(me).with("currentBook" to bookFor(book(call.str("bookId")), me)))
        null
    }
    route("POST", "user-book/follow") { call ->
        val id = book(call.str("bookId")).str("_id")!!
        if (!follows(call.userId!!, id)) store.save("follows", buildJsonObject { put("_id", store.newId()); put("user", call.userId); put("book", id) })
        null
    }
    route("POST", "user-book/unfollow/{id}") { call ->
        store.list("follows").removeAll { it.str("user") == call.userId && it.str("book") == call.params["id"] }
        null
    }
    route("GET", "user-book") { call -> JsonArray(store.list("books").filter { follows(call.userId!!, it.str("_id")!!) }.map { bookFor(it, call.userId!!) }) }
    route("GET", "book/userProfileBooks/{id}") { call ->
        JsonArray(store.list("books").filter { follows(call.params["id"]!!, it.str("_id")!!) }.map { bookFor(it, call.userId!!) })
    }

    // Verses: groups by rank after a cursor; each verse carries its reflections.
    route("GET", "block/book/{id}") { call ->
        val me = call.userId!!
        val after = call.param("after")?.toDoubleOrNull() ?: 0.0
        val limit = call.param("limit")?.toIntOrNull() ?: 40
        val verses = store.list("verses").filter { it.str("book") == call.params["id"] && it.rank() > after }.sortedBy { it.rank() }.take(limit)
        JsonArray(verses.map { v -> buildJsonObject { put("_id", v.rank()); put("children", JsonArray(listOf(verseJson(v, me)))) } })
    }
    route("GET", "block/{id}") { call -> verseJson(store.byId("verses", call.params["id"]!!) ?: fail(404, "No such verse"), call.userId!!) }
    route("GET", "block/{id}/titles") { call -> JsonArray(store.list("titles").filter { it.str("book") == call.params["id"] }.sortedBy { it.rank() }) }

    // Reflections ("block notes"), comments, replies, likes.
    route("GET", "feed") { call ->
        val me = call.userId!!
        val notes = visibleNotes(me).sortedByDescending { it.str("createdAt") }
        val from = call.param("after")?.let { a -> notes.indexOfFirst { it.str("_id") == a } + 1 } ?: 0
        JsonArray(notes.drop(from).take(call.param("limit")?.toIntOrNull() ?: 10).map { buildJsonObject { put("type", "note"); put("content", noteJson(it, me)); put("createdAt", it.str("createdAt")) } })
    }
    route("GET", "block-note/{id}") { call -> noteJson(note(call.params["id"]!!), call.userId!!) }
    route("POST", "block-note") { call ->
        val verse = store.byId("verses", call.str("block")) ?: fail(404, "No such verse")
        store.save("notes", buildJsonObject {
            put("_id", store.newId()); put("user", call.userId); put("block", verse.str("_id")); put("text", call.str("text")); put("likes", JsonArray(emptyList())); put("createdAt", now())
        })
        null
    }
    route("PUT", "block-note/{id}") { call ->
        val n = note(call.params["id"]!!)
        if (n.str("user") != call.userId) fail(403, "Only the author may edit this reflection")
        store.save("notes", n.with("text" to JsonPrimitive(call.str("text"))))
        null
    }
    route("DELETE", "block-note/{id}") { call ->
        val n = note(call.params["id"]!!)
        if (n.str("user") != call.userId) fail(403, "Only the author may delete this reflection")
        store.list("notes").remove(n)
        store.list("comments").removeAll { it.str("note") == n.str("_id") }
        null
    }
    route("GET", "block-note/{id}/comment") { call ->
        val me = call.userId!!
        JsonArray(store.list("comments").filter { it.str("note") == note(call.params["id"]!!).str("_id") && it.str("parent") == null && it.str("user") !in blocked(me) }.map { commentJson(it, me) })
    }
    route("POST", "block-note/{id}/comment") { call ->
        val n = note(call.params["id"]!!)
        store.save("comments", buildJsonObject {
            put("_id", store.newId()); put("note", n.str("_id")); put("user", call.userId); put("content", call.str("content")); put("likes", JsonArray(emptyList())); put("createdAt", now())
        })
        notify(n.str("user")!!, call.userId!!, "commented on your reflection", note = n.str("_id"))
        null
    }
    route("POST", "block-note/comment/{id}/reply") { call ->
        val parent = comment(call.params["id"]!!)
        store.save("comments", buildJsonObject {
            put("_id", store.newId()); put("note", parent.str("note")); put("parent", parent.str("_id")); put("user", call.userId); put("content", call.str("content"))
            put("likes", JsonArray(emptyList())); put("createdAt", now())
        })
        notify(parent.str("user")!!, call.userId!!, "replied to your comment", note = parent.str("note"))
        null
    }
    route("POST", "block-note/comment/{id}/like") { call ->
        val c = comment(call.params["id"]!!)
        if (toggleLike("comments", c, call.userId!!)) notify(c.str("user")!!, call.userId, "liked your comment", note = c.str("note"))
        null
    }
    route("POST", "block-note/{id}/like") { call ->
        val n = note(call.params["id"]!!)
        if (toggleLike("notes", n, call.userId!!)) notify(n.str("user")!!, call.userId, "liked your reflection", note = n.str("_id"))
        null
    }

    // People.
    route("GET", "user/{id}") { call -> otherUser(call.params["id"]!!, call.userId!!) }
    route("GET", "user/search") { call ->
        val name = call.param("name").orEmpty().lowercase()
        JsonArray(store.list("users").filter { u ->
            u.str("_id") != call.userId && u["profile"]?.jsonObject?.let { p -> listOf("firstName", "lastName", "username").any { p.str(it)?.lowercase()?.contains(name) == true } } == true
        }.map { otherUser(it.str("_id")!!, call.userId!!) })
    }
    route("GET", "user-book/network") { call ->
        val me = call.userId!!
        val mine = store.list("follows").filter { it.str("user") == me }.map { it.str("book") }
        JsonArray(store.list("follows").filter { it.str("book") in mine && it.str("user") != me }.mapNotNull { it.str("user") }.distinct().map { otherUser(it, me) })
    }
    // Connections: the people who read a text the user reads, each with the texts they share.
    route("GET", "connections/connections") { call ->
        val me = call.userId!!
        val mine = store.list("follows").filter { it.str("user") == me }.mapNotNull { it.str("book") }
        store.list("follows").filter { it.str("book") in mine && it.str("user") != me }.groupBy { it.str("user")!! }.filterKeys { it !in blocked(me) }.map { (id, shared) ->
            buildJsonObject { put("_id", id); put("user", otherUser(id, me)); put("books", JsonArray(shared.map { bookFor(book(it.str("book")!!), me) })) }
        }.let { JsonArray(it) }
    }
    route("POST", "user-book/blockUser/{id}") { call ->
        val me = user(call.userId!!)
        user(call.params["id"]!!)
        store.save("users", me.with("blocked" to ids((me.ids("blocked") + call.params["id"]!!).distinct())))
        null
    }
    route("DELETE", "user-book/blockUser/{id}") { call ->
        val me = user(call.userId!!)
        store.save("users", me.with("blocked" to ids(me.ids("blocked") - call.params["id"]!!)))
        null
    }

    // Reports.
    route("GET", "report/type") { JsonArray(store.list("reportTypes")) }
    for (kind in listOf("user", "book", "note")) {
        route("POST", "report/$kind") { call ->
            store.save("reports", call.body.with("_id" to JsonPrimitive(store.newId()), "kind" to JsonPrimitive(kind), "by" to JsonPrimitive(call.userId)))
            null
        }
    }

    // Invitations become notifications of the invited users.
    route("POST", "user/invite/{id}") { call ->
        val b = book(call.params["id"]!!)
        call.body["users"]!!.jsonArray.forEach { notify((it as JsonPrimitive).content, call.userId!!, "invited you to read ${b.str("name")}", book = b.str("_id")) }
        null
    }
    route("POST", "user/invite-live/{id}") { call ->
        val b = book(call.params["id"]!!)
        call.body["users"]!!.jsonArray.forEach { notify((it as JsonPrimitive).content, call.userId!!, "invited you to a live reading of ${b.str("name")}", book = b.str("_id")) }
        null
    }

    // Notifications, newest first, with the unread count ("number") reset by numberRest.
    route("GET", "notification/user") { call ->
        val me = call.userId!!
        val all = store.list("notifications").filter { it.str("to") == me }.sortedByDescending { it.str("createdAt") }
        val page = (call.param("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        buildJsonObject {
            put("currentPage", page)
            put("totalPage", maxOf(1, (all.size + PAGE - 1) / PAGE))
            put("data", JsonArray(all.drop((page - 1) * PAGE).take(PAGE).map { n ->
                buildJsonObject {
                    put("_id", n.str("_id")); put("message", n.str("message")); put("seen", n.str("seen") == "true"); put("createdAt", n.str("createdAt"))
                    put("who", otherUser(n.str("who")!!, me))
                    n.str("note")?.let { id -> store.byId("notes", id)?.let { put("note", noteJson(it, me)) } }
                    n.str("book")?.let { id -> store.byId("books", id)?.let { put("book", bookFor(it, me)) } }
                }
            }))
        }
    }
    route("GET", "notification/user/number") { call ->
        val me = user(call.userId!!)
        val since = me.str("notificationsReadAt") ?: ""
        buildJsonObject { put("number", store.list("notifications").count { it.str("to") == me.str("_id") && it.str("createdAt")!! > since }) }
    }
    route("GET", "notification/user/numberRest") { call ->
        store.save("users", user(call.userId!!).with("notificationsReadAt" to JsonPrimitive(now())))
        null
    }
    route("POST", "notification/seen") { call ->
        val seen = call.body["notifications"]?.jsonArray?.map { (it as JsonPrimitive).content } ?: emptyList()
        store.list("notifications").filter { it.str("to") == call.userId && it.str("_id") in seen }.forEach { store.save("notifications", it.with("seen" to JsonPrimitive(true))) }
        null
    }
}
