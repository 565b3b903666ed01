/*
 * Part of the local API replacement (see ApiServer.kt): the main API's account, content and
 * comment endpoints (RaldeRelApi). Users, posts, home sections and comments come from
 * stubs/data/main.json.
 */
package com.ralderel.stubs.api

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

fun ApiServer.mainApi() {
    route("POST", "api/signup") { call ->
        val body = call.json()
        val email = body["email"]?.asString?.trim().orEmpty()
        val password = body["password"]?.asString.orEmpty()
        checkEmail(email)
        if (password.length < 6) throw validation("password", "The password must be at least 6 characters.")
        val id = store.newId()
        val name = body["display_name"]?.asString?.takeIf { it.isNotBlank() } ?: email.substringBefore('@')
        val user = store.addUser(JsonObject().apply {
            addProperty("id", id)
            addProperty("revenuecatId", "rc-$id")
            addProperty("nicename", name.lowercase().replace(' ', '-'))
            addProperty("email", email)
            addProperty("registeredDate", java.time.LocalDate.now().toString())
            addProperty("displayname", name)
            addProperty("userAvatar", "")
            add("memberships", JsonArray())
        }, password)
        mapOf("user" to user, "token" to store.issueToken(user))
    }

    route("POST", "api/login") { call ->
        val body = call.json()
        val user = store.checkPassword(body["email"]?.asString.orEmpty(), body["password"]?.asString.orEmpty())
            ?: throw validation("email", "These credentials do not match our records.")
        mapOf("user" to user, "token" to store.issueToken(user))
    }

    route("POST", "api/signup/validate/email") { call ->
        checkEmail(call.requireQuery("email").trim())
        true
    }

    route("DELETE", "api/user") { call ->
        val user = call.requireUser()
        if (store.checkPassword(call.field("email").orEmpty(), call.field("password").orEmpty()) != user) {
            throw validation("password", "The password is incorrect.")
        }
        store.removeUser(user)
        true
    }

    route("POST", "api/homelayout") {
        val sections = store.objects("sections")
        fun section(id: Int) = sectionWithPosts(sections.first { it["id"].asInt == id })
        val layout = store.data.getAsJsonObject("homeLayout")
        mapOf(
            "latest" to section(layout["latest"].asInt),
            "shows" to layout.getAsJsonArray("shows").map { section(it.asInt) },
            "articles" to layout.getAsJsonArray("articles").map { section(it.asInt) }
        )
    }

    route("GET", "api/category/{categoryId}") { call ->
        val id = call.intParam("categoryId")
        val category = store.find("sections", id) ?: throw notFound("Category")
        mapOf("category" to category, "posts" to paged(postsIn(id), call.page()))
    }

    route("GET", "api/post/{postId}") { call ->
        store.find("posts", call.intParam("postId")) ?: throw notFound("Post")
    }

    route("GET", "api/search/post") { call ->
        val query = call.requireQuery("query").trim()
        paged(store.objects("posts").filter { it["name"].asString.contains(query, ignoreCase = true) }, call.page())
    }

    // A like counts once per user; liking again takes it back.
    route("POST", "api/post/{id}/like") { call ->
        val user = call.requireUser()["id"].asInt
        val post = store.find("posts", call.intParam("id")) ?: throw notFound("Post")
        synchronized(store) {
            val likes = post.getAsJsonArray("likedBy") ?: JsonArray().also { post.add("likedBy", it) }
            val existing = likes.firstOrNull { it.asInt == user }
            if (existing == null) likes.add(user) else likes.remove(existing)
            post.addProperty("votes", likes.size())
        }
        true
    }

    // Top-level comments of a post, their replies nested; sort 0 oldest first, 1 newest first, 2 by karma.
    route("GET", "api/comments") { call ->
        val postId = call.requireQuery("postId").toInt()
        val all = store.objects("comments").filter { it["comment_post_ID"].asInt == postId }
        val top = all.filter { it["comment_parent"].asInt == 0 }
        val sorted = when (call.query("sort")?.toIntOrNull() ?: 2) {
            0 -> top.sortedBy { it["comment_date_gmt"].asString }
            1 -> top.sortedByDescending { it["comment_date_gmt"].asString }
            else -> top.sortedByDescending { it["comment_karma"].asInt }
        }
        paged(sorted.map { withReplies(it, all) }, call.page())
    }
}

private fun ApiServer.checkEmail(email: String) {
    if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw validation("email", "The email must be a valid email address.")
    if (store.userByEmail(email) != null) throw validation("email", "The email has already been taken.")
}

private fun ApiServer.postsIn(categoryId: Int): List<JsonObject> =
    store.objects("posts").filter { post -> post.getAsJsonArray("categoryIDs").any { it.asInt == categoryId } }

private fun ApiServer.sectionWithPosts(section: JsonObject): JsonObject =
    section.deepCopy().apply { add("posts", JsonArray().also { a -> postsIn(section["id"].asInt).forEach(a::add) }) }

private fun withReplies(comment: JsonObject, all: List<JsonObject>): JsonElement = comment.deepCopy().apply {
    val replies = all.filter { it["comment_parent"].asInt == comment["comment_ID"].asInt }
        .sortedBy { it["comment_date_gmt"].asString }
    add("replies", JsonArray().also { a -> replies.forEach { a.add(withReplies(it, all)) } })
}
