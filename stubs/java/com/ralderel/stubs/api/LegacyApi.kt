/*
 * Part of the local API replacement (see ApiServer.kt): the legacy WordPress API under
 * wp-json/pl/ (RaldeRelLegacyApi). It serves the shop (categories, products, one cart per user,
 * shipping, orders), writes comments (create, edit, delete, vote) and keeps device tokens. The
 * shop's categories, products, shipping zones and past orders come from stubs/data/shop.json.
 * Users, posts and comments come from main.json. A caller signs in with username (the e-mail) and
 * password, as query parameters or, on the cart calls, in the JSON body. Errors are WordPress
 * bodies {"code", "message"}, or {"error"} for comment votes, and the app's
 * LegacyHttpRequestInterceptor fails on both. Making a cart also sets the cart's session cookie,
 * as a WooCommerce shop does.
 */
package com.ralderel.stubs.api

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.security.MessageDigest
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

fun ApiServer.legacyApi() {
    val carts = mutableMapOf<Int, Cart>() // each user's one open cart
    // The last shipping and billing address each user gave, keyed by (user id, "shipping" or "billing").
    val addresses = mutableMapOf<Pair<Int, String>, JsonObject>()
    fun saved(user: Int, kind: String): JsonObject? = addresses[user to kind]
        ?: store.objects("shopOrders").filter { it.int("userId") == user }.maxByOrNull { it.text("dateCreated") }
            ?.get(kind)?.takeIf { it.isJsonObject }?.let { address(it.asJsonObject) }

    fun Call.cart(): Pair<Int, Cart> {
        val user = requireLegacyUser().int("id")
        val cart = synchronized(store) { carts[user] } ?: throw wpError(404, "pl_no_cart", "There is no cart: create one first.")
        return user to cart
    }

    // ---- Shop ----

    route("GET", "wp-json/pl/v1/getShopCategories") {
        store.objects("shopCategories").filter { it.int("parent") == 0 }.map { categoryJson(it) }
    }

    route("GET", "wp-json/pl/v1/getProductDetail") { call ->
        val id = call.intQuery("id")
        store.find("shopProducts", id) ?: throw wpError(404, "woocommerce_rest_product_invalid_id", "Invalid product ID.")
    }

    // A new cart for the signed-in user with the given product or variation ids and counts.
    route("POST", "wp-json/pl/v1/createCartWithItems") { call ->
        val body = call.json()
        val user = call.requireLegacyUser().int("id")
        val items = body.get("items")?.takeIf { it.isJsonObject }?.asJsonObject?.entrySet().orEmpty()
        if (items.isEmpty()) throw wpError(400, "pl_empty_cart", "The cart needs at least one item.")
        val lines = items.map { (id, count) -> lineFor(id.toIntOrNull() ?: -1, count.asInt) }
        synchronized(store) {
            val cart = Cart(lines, saved(user, "shipping") ?: address(null), saved(user, "billing"))
            carts[user] = cart
            call.setCartSession(user)
            summary(cart)
        }
    }

    route("POST", "wp-json/pl/v1/updateCartShippingDestination") { call ->
        val body = call.json()
        val (user, cart) = call.cart()
        synchronized(store) {
            cart.destination = address(body.get("destination")?.takeIf { it.isJsonObject }?.asJsonObject)
            addresses[user to "shipping"] = cart.destination
            summary(cart)
        }
    }

    route("POST", "wp-json/pl/v1/updateCartBillingAddress") { call ->
        val body = call.json()
        val (user, cart) = call.cart()
        synchronized(store) {
            val billing = address(body.get("destination")?.takeIf { it.isJsonObject }?.asJsonObject)
            cart.billing = billing
            addresses[user to "billing"] = billing
            billing
        }
    }

    // One rate id per package, in package order; there is at most one package.
    route("POST", "wp-json/pl/v1/updateCartShippingChoices") { call ->
        val body = call.json()
        val (_, cart) = call.cart()
        val choices = body.get("shippingMethods")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
        synchronized(store) {
            val available = rates(cart.destination).map { it.text("id") }
            choices.firstOrNull { it !in available }?.let {
                throw wpError(400, "pl_invalid_shipping_method", "Shipping method $it is not available for this address.")
            }
            choices.firstOrNull()?.let { cart.chosenRate = it }
            summary(cart)
        }
    }

    // The cart becomes an order, paid with the token; a token containing "declined" is refused.
    route("POST", "wp-json/pl/v1/placeOrder") { call ->
        val body = call.json()
        val (user, cart) = call.cart()
        val token = body.text("paymentToken")
        synchronized(store) {
            if (token.isBlank()) throw wpError(400, "pl_missing_payment_token", "A payment token is required.")
            val shipped = cart.lines.any { !it.virtual }
            val rate = if (!shipped) null
                else chosenRate(cart) ?: throw wpError(400, "pl_no_shipping_method", "Choose a shipping method.")
            if (shipped && !cart.destination.isValidAddress()) {
                throw wpError(400, "pl_invalid_shipping_address", "The shipping address is incomplete.")
            }
            val billing = body.get("billingAddress")?.takeIf { it.isJsonObject }?.let { address(it.asJsonObject) } ?: cart.billing
            if (billing == null || !billing.isValidAddress()) {
                throw wpError(400, "pl_invalid_billing_address", "The billing address is incomplete.")
            }
            if ("declined" in token.lowercase()) throw wpError(402, "pl_payment_failed", "Your card was declined.")
            val shipping = rate?.text("cost")?.toDouble() ?: 0.0
            val now = gmtNow()
            val order = JsonObject().apply {
                addProperty("id", store.newId())
                addProperty("userId", user)
                addProperty("status", "processing")
                addProperty("currency", "GBP")
                addProperty("dateCreated", now)
                addProperty("dateModified", now)
                addProperty("shippingTotal", money(shipping))
                addProperty("total", money(cart.lines.sumOf { it.total } + shipping))
                add("billing", billing)
                add("shipping", if (shipped) cart.destination else JsonNull.INSTANCE)
                addProperty("paymentMethodTitle", "Credit Card (Stripe)")
                addProperty("paymentMethod", "stripe")
                add("lines", JsonArray().also { a -> cart.lines.forEach { a.add(it.orderLine()) } })
                add("shippingItems", JsonArray().also { a ->
                    rate?.let {
                        a.add(JsonObject().apply {
                            addProperty("instanceID", it.int("instanceID"))
                            addProperty("name", it.text("label"))
                            addProperty("total", it.text("cost"))
                        })
                    }
                })
            }
            store.list("shopOrders").add(order)
            addresses[user to "billing"] = billing
            carts.remove(user)
            mapOf(
                "message" to "Thank you. Your order #${order.int("id")} has been received.",
                "nextActionRequired" to false, "clientSecret" to null
            )
        }
    }

    route("POST", "wp-json/pl/v2/customerOrders") { call ->
        val user = call.requireLegacyUser().int("id")
        store.objects("shopOrders").filter { it.int("userId") == user }
            .sortedByDescending { it.text("dateCreated") }.map { orderJson(it) }
    }

    route("POST", "wp-json/pl/v2/customerOrder") { call ->
        val user = call.requireLegacyUser().int("id")
        val order = store.find("shopOrders", call.intQuery("orderID"))?.takeIf { it.int("userId") == user }
            ?: throw wpError(404, "woocommerce_rest_shop_order_invalid_id", "Invalid order ID.")
        orderJson(order)
    }

    // ---- Comments (read through the main API's GET api/comments) ----

    route("POST", "wp-json/pl/v1/comments") { call ->
        val user = call.requireLegacyUser()
        val post = store.find("posts", call.intQuery("post_id")) ?: throw wpError(404, "rest_post_invalid_id", "Invalid post ID.")
        val content = commentContent(call)
        synchronized(store) {
            val parentId = call.query("parent")?.toIntOrNull() ?: 0
            val parent = if (parentId == 0) null else store.find("comments", parentId, "comment_ID")
                ?.takeIf { it.int("comment_post_ID") == post.int("id") }
                ?: throw wpError(400, "rest_comment_invalid_parent", "Invalid parent comment ID.")
            val comment = JsonObject().apply {
                addProperty("comment_ID", store.newId())
                addProperty("comment_post_ID", post.int("id"))
                addProperty("comment_author", user.text("displayname"))
                addProperty("comment_date_gmt", gmtNow())
                addProperty("comment_content", content)
                addProperty("comment_karma", 0)
                addProperty("comment_approved", "1")
                addProperty("comment_type", "comment")
                addProperty("comment_parent", parentId)
                addProperty("user_id", user.int("id"))
                addProperty("avatarUrl", user.text("userAvatar").ifBlank { null })
                add("memberships", user.get("memberships")?.deepCopy() ?: JsonArray())
                parent?.let { addProperty("parentAuthorName", it.text("comment_author")) }
            }
            store.list("comments").add(comment)
            post.addProperty("commentCount", post.int("commentCount") + 1)
            comment.deepCopy().apply { add("replies", JsonArray()) }
        }
    }

    route("PUT", "wp-json/pl/v1/comments") { call ->
        val comment = ownComment(call, "edit")
        val content = commentContent(call)
        synchronized(store) { comment.addProperty("comment_content", content) }
        true
    }

    // Deleting a comment deletes its replies, theirs, and so on.
    route("DELETE", "wp-json/pl/v1/comments") { call ->
        val comment = ownComment(call, "delete")
        synchronized(store) {
            val all = store.objects("comments")
            fun subtree(c: JsonObject): List<JsonObject> =
                listOf(c) + all.filter { it.int("comment_parent") == c.int("comment_ID") }.flatMap(::subtree)
            val ids = subtree(comment).map { it.int("comment_ID") }.toSet()
            store.list("comments").asList().removeIf { it.asJsonObject.int("comment_ID") in ids }
            store.list("commentVotes").asList().removeIf { it.asJsonObject.int("comment_ID") in ids }
            store.find("posts", comment.int("comment_post_ID"))
                ?.let { it.addProperty("commentCount", maxOf(0, it.int("commentCount") - ids.size)) }
        }
        true
    }

    // vote_type 1 up, -1 down; once per user and comment, never on one's own.
    route("POST", "wp-json/pl/v1/comments/vote") { call ->
        val user = call.requireLegacyUser().int("id")
        val comment = store.find("comments", call.intQuery("comment_id"), "comment_ID")
            ?: throw wpError(404, "rest_comment_invalid_id", "Invalid comment ID.")
        val vote = call.query("vote_type")?.toIntOrNull() ?: 1
        if (vote != 1 && vote != -1) throw wpError(400, "rest_invalid_param", "vote_type must be 1 or -1.")
        synchronized(store) {
            val votes = store.list("commentVotes")
            if (comment.int("user_id") == user) throw HttpError(400, mapOf("error" to "wc_self_vote"))
            if (votes.any { v -> v.asJsonObject.let { it.int("comment_ID") == comment.int("comment_ID") && it.int("user_id") == user } }) {
                throw HttpError(400, mapOf("error" to "wc_vote_only_one_time"))
            }
            votes.add(JsonObject().apply {
                addProperty("comment_ID", comment.int("comment_ID")); addProperty("user_id", user); addProperty("vote_type", vote)
            })
            comment.addProperty("comment_karma", comment.int("comment_karma") + vote)
        }
        true
    }

    // ---- Notifications ----

    // One token per user and device: registering again replaces it.
    route("POST", "wp-json/pl/v1/registerDeviceToken") { call ->
        val user = call.requireLegacyUser().int("id")
        val token = call.query("deviceToken").orEmpty()
        if (token.isBlank()) throw wpError(400, "rest_missing_callback_param", "Missing parameter(s): deviceToken")
        val appId = call.intQuery("appID")
        val device = call.query("deviceID").orEmpty()
        synchronized(store) {
            val tokens = store.list("deviceTokens")
            tokens.asList().removeIf { it.asJsonObject.int("userId") == user && it.asJsonObject.text("deviceID") == device }
            tokens.add(JsonObject().apply {
                addProperty("userId", user); addProperty("deviceToken", token)
                addProperty("appID", appId); addProperty("deviceID", device)
            })
        }
        true
    }
}

/** One cart line: a simple product, or a variation of a variable one. */
private class CartLine(val product: JsonObject, val variation: JsonObject?, val quantity: Int) {
    val unitPrice: Double get() = variation?.get("displayPrice")?.asDouble ?: product.text("price").toDoubleOrNull() ?: 0.0
    val total: Double get() = cents(unitPrice * quantity)
    val virtual: Boolean get() = variation?.flag("isVirtual") ?: product.flag("virtual")

    fun packageItem() = mapOf(
        "key" to md5("${product.int("id")}:${variation?.int("id")}"), "product_id" to product.int("id"),
        "variation_id" to variation?.int("id"), "quantity" to quantity, "line_subtotal" to total,
        "line_subtotal_tax" to 0.0, "line_total" to total, "line_tax" to 0.0
    )

    fun orderLine() = JsonObject().apply {
        addProperty("productId", product.int("id"))
        addProperty("variationId", variation?.int("id"))
        addProperty("quantity", quantity)
        addProperty("price", money(unitPrice))
    }
}

/** A user's cart; chosenRate is the shipping rate id they picked (the zone's first rate until then). */
private class Cart(val lines: List<CartLine>, var destination: JsonObject, var billing: JsonObject?, var chosenRate: String? = null)

/**
 * The cookie a WooCommerce shop sets for a cart: wp_woocommerce_session_ plus the md5 of the site
 * URL, holding "customer||expiration||expiring||hash", for 48 hours on the whole site.
 */
private fun Call.setCartSession(user: Int) {
    val expiration = Instant.now().plus(48, ChronoUnit.HOURS)
    val expiring = expiration.minus(1, ChronoUnit.HOURS).epochSecond
    /**
     * The hash here is a plain md5 of "user|expiration". WooCommerce instead hashes that string
     * with HMAC-MD5, keyed from the site's secret salts, and drops a session cookie whose hash
     * does not match.
     */
    val value = "$user||${expiration.epochSecond}||$expiring||${md5("$user|${expiration.epochSecond}")}"
    val expires = DateTimeFormatter.RFC_1123_DATE_TIME.format(expiration.atOffset(ZoneOffset.UTC))
    exchange.responseHeaders.add("Set-Cookie",
        "wp_woocommerce_session_${md5(server.baseUrl.trimEnd('/'))}=$value; expires=$expires; path=/; HttpOnly")
}

private fun wpError(status: Int, code: String, message: String) = HttpError(status, mapOf("code" to code, "message" to message))

private fun Call.intQuery(name: String): Int =
    query(name)?.toIntOrNull() ?: throw wpError(400, "rest_missing_callback_param", "Missing parameter(s): $name")

private fun commentContent(call: Call): String =
    call.query("content")?.trim()?.takeIf { it.isNotEmpty() } ?: throw wpError(400, "rest_comment_content_invalid", "Comment content is empty.")

private fun ApiServer.ownComment(call: Call, action: String): JsonObject {
    val user = call.requireLegacyUser().int("id")
    val comment = store.find("comments", call.intQuery("comment_id"), "comment_ID")
        ?: throw wpError(404, "rest_comment_invalid_id", "Invalid comment ID.")
    if (comment.int("user_id") != user) throw wpError(403, "rest_cannot_$action", "Sorry, you are not allowed to $action this comment.")
    return comment
}

private fun ApiServer.categoryJson(category: JsonObject): JsonObject = category.deepCopy().apply {
    val id = category.int("id")
    val products = store.objects("shopProducts").filter { p -> p.getAsJsonArray("categoryIDs")?.any { it.asInt == id } == true }
    addProperty("productCount", products.size)
    add("products", JsonArray().also { a -> products.forEach(a::add) })
    add("subCategories", JsonArray().also { a ->
        store.objects("shopCategories").filter { it.int("parent") == id }.forEach { a.add(categoryJson(it)) }
    })
}

private fun JsonObject.variations(): List<JsonObject> =
    get("variations")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty()

/** The cart line for a product or variation id, checked against stock and quantity limits. */
private fun ApiServer.lineFor(id: Int, count: Int): CartLine {
    val line = store.objects("shopProducts").firstNotNullOfOrNull { product ->
        when {
            product.int("id") == id -> if (product.variations().isEmpty()) CartLine(product, null, count)
                else throw wpError(400, "woocommerce_rest_invalid_variation", "Choose an option of ${product.text("title")}.")
            else -> product.variations().firstOrNull { it.int("id") == id }?.let { CartLine(product, it, count) }
        }
    } ?: throw wpError(404, "woocommerce_rest_product_invalid_id", "There is no product $id.")
    val name = line.variation?.text("name") ?: line.product.text("title")
    val max = line.variation?.int("maxQty") ?: 0
    if (count < 1) throw wpError(400, "woocommerce_rest_invalid_quantity", "The quantity of $name must be at least 1.")
    if (!(line.variation ?: line.product).flag("isInStock")) throw wpError(400, "woocommerce_rest_product_out_of_stock", "$name is out of stock.")
    if (max > 0 && count > max) throw wpError(400, "woocommerce_rest_invalid_quantity", "At most $max of $name can be bought at once.")
    return line
}

/** The rates of the zone that ships to the destination's country; no country counts as the first (home) zone. */
private fun ApiServer.rates(destination: JsonObject): List<JsonObject> {
    val zones = store.objects("shopShippingZones")
    val country = destination.text("country")
    val zone = if (country.isBlank()) zones.firstOrNull()
        else zones.firstOrNull { z -> z.getAsJsonArray("countries").any { it.asString.equals(country, ignoreCase = true) } }
            ?: zones.firstOrNull { it.getAsJsonArray("countries").size() == 0 }
    return zone?.getAsJsonArray("rates")?.map { it.asJsonObject }.orEmpty()
}

private fun ApiServer.chosenRate(cart: Cart): JsonObject? =
    rates(cart.destination).let { rates -> rates.firstOrNull { it.text("id") == cart.chosenRate } ?: rates.firstOrNull() }

/** ShopCheckoutSummary: virtual items apart, everything else in one package with its shipping rates. */
private fun ApiServer.summary(cart: Cart): Map<String, Any?> {
    val (virtual, shipped) = cart.lines.partition { it.virtual }
    val chosen = if (shipped.isEmpty()) null else chosenRate(cart)
    val subtotal = cart.lines.sumOf { it.total }
    val shipping = chosen?.text("cost")?.toDouble() ?: 0.0
    val packages = if (shipped.isEmpty()) emptyList() else listOf(mapOf(
        "contents" to shipped.map { it.packageItem() },
        "contentsCost" to cents(shipped.sumOf { it.total }),
        "shippingRates" to rates(cart.destination).map { r -> r.deepCopy().apply { addProperty("isChosenMethod", r == chosen) } }
    ))
    return mapOf(
        "packages" to packages, "virtualItems" to virtual.map { it.product }, "destination" to cart.destination,
        "cartSubtotal" to money(subtotal), "cartTotal" to money(subtotal + shipping), "cartShippingTotal" to money(shipping)
    )
}

/** ShopOrder: the stored order less its owner, its lines turned into items with the product as sold. */
private fun ApiServer.orderJson(order: JsonObject): JsonObject = order.deepCopy().apply {
    remove("userId")
    val lines = remove("lines")?.asJsonArray ?: JsonArray()
    add("items", JsonArray().also { items -> lines.forEach { line -> orderItem(line.asJsonObject)?.let(items::add) } })
}

private fun ApiServer.orderItem(line: JsonObject): JsonObject? {
    val product = store.find("shopProducts", line.int("productId"))?.deepCopy() ?: return null
    val variationId = line.get("variationId")?.takeUnless { it.isJsonNull }?.asInt
    val variation = product.variations().firstOrNull { it.int("id") == variationId }
    product.remove("variations")
    product.remove("attributes")
    product.addProperty("price", line.text("price"))
    variation?.let { v ->
        product.addProperty("title", v.text("name"))
        product.addProperty("regularPrice", money(v.get("displayRegularPrice").asDouble))
        product.addProperty("salePrice", "")
        product.addProperty("isInStock", v.flag("isInStock"))
        v.getAsJsonObject("images")?.text("src")?.takeIf { it.isNotEmpty() }?.let { src ->
            product.add("image", JsonObject().apply {
                listOf("full", "medium", "thumbnail", "shop_thumbnail", "shop_Catalog", "shop_single").forEach { addProperty(it, src) }
            })
        }
    }
    return JsonObject().apply { add("product", product); addProperty("quantity", line.int("quantity")) }
}

private val ADDRESS_KEYS = listOf("first_name", "last_name", "company", "address_1", "address_2", "city", "postcode", "country", "state")

/** A ShopAddress with every key: company and address_2 null when empty, the rest "" when missing. */
private fun address(from: JsonObject?): JsonObject = JsonObject().apply {
    for (key in ADDRESS_KEYS) {
        val value = from?.text(key)?.trim().orEmpty().let { if (key == "country") it.uppercase() else it }
        if (key == "company" || key == "address_2") add(key, if (value.isEmpty()) JsonNull.INSTANCE else JsonPrimitive(value))
        else addProperty(key, value)
    }
}

/** The fields ShopAddress.isValid() requires. */
private fun JsonObject.isValidAddress() =
    listOf("first_name", "last_name", "address_1", "city", "postcode", "country").all { text(it).isNotBlank() }

private fun JsonObject.int(key: String): Int = get(key)?.takeUnless { it.isJsonNull }?.asInt ?: 0
private fun JsonObject.text(key: String): String = get(key)?.takeUnless { it.isJsonNull }?.asString.orEmpty()
private fun JsonObject.flag(key: String): Boolean = get(key)?.takeUnless { it.isJsonNull }?.asBoolean ?: false

private fun cents(amount: Double) = Math.round(amount * 100) / 100.0
private fun money(amount: Double) = String.format(Locale.ROOT, "%.2f", amount)
private fun gmtNow() = LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
private fun md5(text: String) = MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
