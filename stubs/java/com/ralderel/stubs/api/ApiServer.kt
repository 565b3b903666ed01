/*
 * Local replacement for the app's two HTTP APIs, which can't be reached from here: the main API
 * (RaldeRelApi, LeagueApi, LeagueApiV2; base URL R.string.api_base_url) and the legacy WordPress
 * API (RaldeRelLegacyApi, paths under wp-json/pl/; base URL legacy_data_service_url). One server
 * answers both on localhost. State lives in memory, seeded from the JSON files in stubs/data/.
 * The port is a setting: -Dstub.port (8089 by default, where the app's base-URL resources point).
 *
 * Start it alone with the README's command, or in-process with ApiServer().start().
 */
package com.ralderel.stubs.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

/** An answer other than 200, with its JSON body. */
class HttpError(val status: Int, val body: Any) : Exception(body.toString())

fun main() {
    val server = ApiServer().start()
    println("API stub listening on http://localhost:${server.port}/")
}

class ApiServer(
    val port: Int = System.getProperty("stub.port", "8089").toInt(),
    dataDir: File = File(System.getProperty("stub.data", "stubs/data"))
) {
    val gson: Gson = GsonBuilder().serializeNulls().create()
    val store = Store(dataDir, "http://localhost:$port/")
    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null

    /** The base URL both APIs are served under. */
    val baseUrl get() = "http://localhost:$port/"

    init {
        mainApi()
        leagueApi()
        legacyApi()
        media()
    }

    fun route(method: String, path: String, handler: (Call) -> Any?) {
        routes += Route(method, path.split('/'), handler)
    }

    fun start(): ApiServer {
        server = HttpServer.create(InetSocketAddress("localhost", port), 0).apply {
            createContext("/") { exchange -> handle(exchange) }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        exchange.use {
            val (status, bytes, type) = try {
                val call = dispatch(exchange)
                when (val result = call.first.handler(call.second)) {
                    is Media -> Triple(200, result.bytes, result.type)
                    else -> Triple(200, gson.toJson(result).toByteArray(), "application/json")
                }
            } catch (e: HttpError) {
                Triple(e.status, gson.toJson(e.body).toByteArray(), "application/json")
            } catch (e: Exception) {
                e.printStackTrace()
                Triple(500, gson.toJson(mapOf("message" to (e.message ?: e.toString()))).toByteArray(), "application/json")
            }
            exchange.responseHeaders.add("Content-Type", type)
            exchange.sendResponseHeaders(status, bytes.size.toLong().takeIf { it > 0 } ?: -1)
            if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
        }
    }

    private fun dispatch(exchange: HttpExchange): Pair<Route, Call> {
        val method = exchange.requestMethod
        val segments = exchange.requestURI.rawPath.trim('/').split('/')
        var pathMatched = false
        for (route in routes) {
            val params = route.match(segments) ?: continue
            pathMatched = true
            if (route.method != method) continue
            return route to Call(this, exchange, params)
        }
        throw HttpError(if (pathMatched) 405 else 404, mapOf("message" to "No route for $method ${exchange.requestURI.path}"))
    }

    class Route(val method: String, private val pattern: List<String>, val handler: (Call) -> Any?) {
        fun match(segments: List<String>): Map<String, String>? {
            val pattern = pattern.filter { it.isNotEmpty() }
            if (pattern.size != segments.size) return null
            val params = mutableMapOf<String, String>()
            for ((p, s) in pattern.zip(segments)) {
                if (p.startsWith("{")) params[p.trim('{', '}')] = URLDecoder.decode(s, "UTF-8")
                else if (p != s) return null
            }
            return params
        }
    }

    /** Bytes sent as they are, with their content type. */
    class Media(val bytes: ByteArray, val type: String)
}

/** One request: its path parameters, query, body and the signed-in user. */
class Call(val server: ApiServer, val exchange: HttpExchange, val params: Map<String, String>) {
    val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { part ->
            val (k, v) = (part.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
    val body: String = exchange.requestBody.readBytes().toString(Charsets.UTF_8)

    fun param(name: String): String = params[name] ?: throw HttpError(400, mapOf("message" to "Missing $name"))
    fun intParam(name: String): Int = param(name).toIntOrNull() ?: throw HttpError(404, mapOf("message" to "Not found"))
    fun query(name: String): String? = query[name]
    fun requireQuery(name: String): String =
        query[name] ?: throw validation(name, "The $name field is required.")
    fun page(): Int = query["page"]?.toIntOrNull() ?: 1
    fun json(): JsonObject = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject

    /** A field of the body: a member of a JSON body, else a form field (the last of its name). */
    fun field(name: String): String? =
        if (exchange.requestHeaders.getFirst("Content-Type").orEmpty().contains("json")) json()[name]?.asString
        else body.split('&').map { it.split('=', limit = 2) }.lastOrNull { URLDecoder.decode(it[0], "UTF-8") == name }
            ?.let { URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }

    /** The main API's user: the one whose token the Authorization header carries. */
    val user: JsonObject? by lazy {
        exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { server.store.userForToken(it) }
    }

    fun requireUser(): JsonObject = user ?: throw HttpError(401, mapOf("message" to "Unauthenticated."))

    /** The legacy API's user: username (the e-mail) and password as fields of the body. */
    fun requireLegacyUser(): JsonObject {
        val email = field("username") ?: throw HttpError(401, mapOf("code" to "rest_forbidden", "message" to "Not signed in"))
        return server.store.checkPassword(email, field("password").orEmpty())
            ?: throw HttpError(401, mapOf("code" to "rest_forbidden", "message" to "Wrong username or password"))
    }
}

/** The answer Laravel gives for invalid input, which the app turns into LaravelValidationException. */
fun validation(field: String, message: String) =
    HttpError(422, mapOf("message" to message, "errors" to mapOf(field to listOf(message))))

fun notFound(what: String) = HttpError(404, mapOf("message" to "$what not found."))

/** A Laravel page of [items]: current_page, data, from, to, total, last_page. */
fun paged(items: List<JsonElement>, page: Int, perPage: Int = 10): Map<String, Any> {
    val lastPage = maxOf(1, (items.size + perPage - 1) / perPage)
    val slice = items.drop((page - 1) * perPage).take(perPage)
    val from = if (slice.isEmpty()) 0 else (page - 1) * perPage + 1
    return mapOf(
        "current_page" to page, "data" to slice, "from" to from,
        "to" to if (slice.isEmpty()) 0 else from + slice.size - 1,
        "total" to items.size, "last_page" to lastPage
    )
}

/**
 * The server's state: the seed files in stubs/data, one JSON object each, merged and held in
 * memory; "{base}" in them stands for the server's own URL. Every change happens under the
 * store's lock.
 */
class Store(dataDir: File, baseUrl: String) {
    val data = JsonObject()
    private val tokens = mutableMapOf<String, Int>()
    private val passwords = mutableMapOf<Int, String>()
    private var nextId = 100000

    init {
        dataDir.listFiles { f -> f.name.endsWith(".json") }?.sortedBy { it.name }?.forEach { file ->
            JsonParser.parseString(file.readText().replace("{base}", baseUrl)).asJsonObject.entrySet()
                .forEach { (k, v) -> data.add(k, v) }
        }
        // Seeded passwords live beside the users, never in the JSON the API hands out.
        list("users").forEach { user ->
            val u = user.asJsonObject
            passwords[u["id"].asInt] = u.remove("password")?.asString.orEmpty()
        }
    }

    fun newId(): Int = synchronized(this) { nextId++ }

    fun list(name: String): JsonArray = data.getAsJsonArray(name) ?: JsonArray().also { data.add(name, it) }

    fun objects(name: String): List<JsonObject> = list(name).map { it.asJsonObject }

    fun find(name: String, id: Int, key: String = "id"): JsonObject? =
        objects(name).firstOrNull { it[key]?.takeIf { v -> !v.isJsonNull }?.asInt == id }

    fun user(id: Int): JsonObject? = find("users", id)

    fun userByEmail(email: String): JsonObject? =
        objects("users").firstOrNull { it["email"].asString.equals(email.trim(), ignoreCase = true) }

    fun checkPassword(email: String, password: String): JsonObject? = synchronized(this) {
        userByEmail(email)?.takeIf { passwords[it["id"].asInt] == password }
    }

    fun addUser(user: JsonObject, password: String): JsonObject = synchronized(this) {
        list("users").add(user)
        passwords[user["id"].asInt] = password
        user
    }

    fun removeUser(user: JsonObject) = synchronized(this) {
        val id = user["id"].asInt
        list("users").remove(user)
        passwords.remove(id)
        tokens.values.removeIf { it == id }
    }

    fun issueToken(user: JsonObject): String = synchronized(this) {
        UUID.randomUUID().toString().also { tokens[it] = user["id"].asInt }
    }

    fun userForToken(token: String): JsonObject? = synchronized(this) { tokens[token]?.let { user(it) } }
}
