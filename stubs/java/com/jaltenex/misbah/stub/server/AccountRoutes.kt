// Stands in for the app's backend: accounts (sign up, password and e-mail code sign-in, password
// reset), the current user and profile, region and app versions.
package com.jaltenex.misbah.stub.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

private fun ApiServer.userByLogin(login: String): JsonObject? =
    store.find("users") { it.str("email") == login.lowercase() || it["profile"]?.jsonObject?.str("username") == login }

private fun ApiServer.checkCode(purpose: String, email: String, otp: String) {
    if (codes["$purpose:$email"] != otp) fail(400, "The code is wrong or has expired")
    codes.remove("$purpose:$email")
}

private fun ApiServer.me(call: Call): JsonObject = store.byId("users", call.userId!!)!!

fun ApiServer.accountRoutes() {
    route("GET", "misbah/region", public = true) { store.values["region"] }
    route("GET", "app/version", public = true) { JsonArray(store.list("appVersions")) }

    route("POST", "auth/signup-username", public = true) { call ->
        val name = call.str("username").let { if (it.contains("@")) it.lowercase() else it }
        val password = call.str("password")
        if (userByLogin(name) != null) {
            buildJsonObject { put("result", false); put("message", "An account with this name already exists") }
        } else {
            val email = name.takeIf { it.contains("@") }
            store.save("users", buildJsonObject {
                put("_id", store.newId())
                put("email", email)
                put("password", password)
                put("role", "user")
                put("profile", buildJsonObject { put("username", if (email == null) name else name.substringBefore('@')) })
            })
            buildJsonObject { put("result", true); put("message", "Account created") }
        }
    }
    route("POST", "auth/login-username", public = true) { call ->
        val user = userByLogin(call.str("username"))
        if (user == null || user.str("password") != call.str("password")) fail(401, "Wrong username or password")
        signIn(user)
    }
    route("POST", "auth/auth-email", public = true) { call ->
        val email = call.str("email").lowercase()
        val code = newCode()
        codes["signin:$email"] = code
        // Unlike a real mail service, this stub sends no e-mail: sendMail only records the code in
        // mails and prints it, and the password-reset route below does the same.
        sendMail(email, "Your sign-in code", code)
        null
    }
    route("POST", "auth/confirm-email", public = true) { call ->
        val email = call.str("email").lowercase()
        checkCode("signin", email, call.str("otp"))
        // The code proves the address: an unknown one gets a new account.
        val user = userByLogin(email) ?: store.save("users", buildJsonObject {
            put("_id", store.newId()); put("email", email); put("role", "user")
            put("profile", buildJsonObject { put("username", email.substringBefore('@')) })
        })
        signIn(user)
    }
    route("POST", "auth/reset-password", public = true) { call ->
        val email = call.str("email").lowercase()
        userByLogin(email) ?: fail(404, "No account uses this e-mail")
        val code = newCode()
        codes["reset:$email"] = code
        sendMail(email, "Your password reset code", code)
        null
    }
    route("POST", "auth/confirm-password", public = true) { call ->
        val email = call.str("email").lowercase()
        val user = userByLogin(email) ?: fail(404, "No account uses this e-mail")
        checkCode("reset", email, call.str("otp"))
        signIn(store.save("users", user.with("password" to JsonPrimitive(call.str("password")))))
    }
    // No Google or Apple account can be verified here: the device's sign-in stand-in has none.
    route("POST", "auth/auth-google", public = true) { fail(401, "The Google account could not be verified") }
    route("POST", "auth/auth-apple", public = true) { fail(401, "The Apple account could not be verified") }

    route("GET", "user") { call -> publicUser(me(call)) }
    route("DELETE", "user") { call ->
        store.list("users").removeIf { it.str("_id") == call.userId }
        sessions.values.removeIf { it == call.userId }
        null
    }
    route("PUT", "user/profile") { call ->
        val user = me(call)
        // The multipart form (updateProfileImage): its "image" part becomes the profile's picture.
        if (!call.text.startsWith("{")) {
            val part = Regex("name=\"image\"; filename=\"([^\"]*)\"").find(call.text) ?: fail(400, "image is required")
            val path = "files/${store.newId()}-${part.groupValues[1]}"
            // The upload's bytes are never written anywhere. Only the file name goes into a
            // made-up path, which is printed and saved, so the stored image path leads to no file.
            println("IMAGE user=${call.userId} saved=$path")
            store.save("users", user.with("profile" to JsonObject(user["profile"]!!.jsonObject + ("image" to JsonPrimitive(path)))))
            return@route null
        }
        val changes = call.body.filterKeys { it in setOf("firstName", "lastName", "username", "about", "headline") }
        store.save("users", user.with("profile" to JsonObject(user["profile"]!!.jsonObject + changes)))
        null
    }
    route("POST", "user/confirm-profile") { call ->
        val user = me(call)
        val profile = JsonObject(user["profile"]!!.jsonObject + call.body["profile"]!!.jsonObject)
        store.save("users", user.with("profile" to profile, "language" to call.body["language"]!!))
        profile
    }
}
