// Stand-in for the store server (test scope; the start uses it too). It answers the endpoints that
// ApiInterface declares from store-seed.json, keeps what a real server keeps (orders, wishlists,
// reviews) and checks the token and store id headers the app sends.
package stubs

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.util.concurrent.TimeUnit

class StoreServer : Dispatcher() {
    val seed: JsonObject = JsonParser.parseReader(javaClass.getResourceAsStream("/store-seed.json")!!.reader()).asJsonObject
    /** The store's products; a test may change them as the store's owner would. */
    var products: JsonArray = seed["products"].asJsonArray
    private val reviews: JsonArray = seed["reviews"].asJsonArray.deepCopy()
    val orders = mutableListOf<JsonObject>()
    val users = seed["users"].asJsonArray.map { it.asJsonObject }.toMutableList()
    private val wishlists = mutableMapOf<String, MutableList<Long>>()

    /** Set by a test to have the fonts not come, as on a slow or failing font host. */
    @Volatile var fontsWithheld = false

    /** Set by a test: paths the server is slow to answer, with the delay in ms. */
    @Volatile var delays = mapOf<String, Long>()

    /** The last request the server received, as it arrived. */
    @Volatile var last: RecordedRequest? = null

    override fun dispatch(request: RecordedRequest): MockResponse {
        val response = route(request)
        delays[request.requestUrl!!.encodedPath.trim('/')]?.let { response.setHeadersDelay(it, TimeUnit.MILLISECONDS) }
        return response
    }

    @Synchronized
    private fun route(request: RecordedRequest): MockResponse {
        last = request
        val url = request.requestUrl!!
        val path = url.encodedPath.trim('/')
        val token = request.getHeader("Authorization")
        val user = users.find { it["token"].asString == token }
        val signedIn = token == seed["appToken"].asString || user != null
        val storeOk = request.getHeader("X-Store-Id") == seed["storeId"].asString
        val reviewsOf = Regex("products/(\\d+)/reviews").matchEntire(path)
        if (path.startsWith("images/") && signedIn) {
            val image = javaClass.getResourceAsStream("/$path.png") ?: return reply(404, message("No such image"))
            return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().readFrom(image))
        }
        if (reviewsOf != null && request.method == "GET") {
            val reviews = reviewsFor(reviewsOf.groupValues[1].toLong(), url.queryParameter("rating")?.toInt())
            val perPage = url.queryParameter("per_page")?.toInt() ?: 10
            reviews.add("reviews", page(reviews["reviews"].asJsonArray, url.queryParameter("page")?.toInt() ?: 1, perPage))
            return reply(200, reviews)
        }
        if (path.startsWith("languages/")) {
            val pack = seed["languagePacks"].asJsonObject[path.removePrefix("languages/")]
            if (pack == null) return reply(404, message("No language pack for ${path.removePrefix("languages/")}"))
            return reply(200, pack).throttleBody(32, 40, TimeUnit.MILLISECONDS)
        }
        if (path.startsWith("fonts/")) {
            val font = javaClass.getResourceAsStream("/$path")
            if (font == null || fontsWithheld) return reply(404, message("No such font"))
            return MockResponse().setHeader("Content-Type", "font/ttf").setBody(Buffer().readFrom(font))
        }
        if (!signedIn) return reply(401, message("Invalid token"))
        val page = url.queryParameter("page")?.toInt() ?: 1
        return when ("${request.method} $path") {
            "GET app-settings" -> reply(200, seed["appSettings"])
            "GET default-data" -> reply(200, seed["defaultData"])
            "GET dashboard" -> reply(200, JsonObject().apply {
                add("values", JsonArray().apply { seed["dashboard"].asJsonArray.forEach { add(product(it.asLong)) } })
            })
            "GET product-details" -> reply(200, seed["productDetails"])
            "GET posts" -> {
                val ids = url.queryParameter("ids")?.split(",")?.map { it.toLong() }
                if (ids == null) reply(200, page(seed["posts"].asJsonArray, page))
                else reply(200, JsonArray().apply { seed["posts"].asJsonArray.filter { it.asJsonObject["id"].asLong in ids }.forEach { add(it) } })
            }
            "PUT profile" -> {
                val profile = body(request)
                val email = profile["email"].asString
                when {
                    user == null -> reply(403, message("Sign in first"))
                    users.any { it !== user && it["email"].asString.equals(email, true) } -> reply(409, message("That email is already in use."))
                    else -> reply(200, user.apply { addProperty("name", profile["name"].asString); addProperty("email", email) })
                }
            }
            "GET products/${path.substringAfter("products/")}" -> product(path.substringAfter("products/").toLongOrNull() ?: 0)
                ?.let { reply(200, it) } ?: reply(404, message("No such product"))
            "GET custom-pages" -> reply(200, page(seed["customPages"].asJsonArray, page))
            "GET orders" -> reply(200, JsonArray().apply { orders.filter { it["token"].asString == token }.forEach { add(it) } })
            "DELETE account" -> if (user == null) reply(403, message("Sign in first")) else {
                users.remove(user)
                reply(200, JsonObject())
            }
            "POST products/${reviewsOf?.groupValues?.get(1)}/reviews" -> {
                val review = body(request)
                when {
                    user == null -> reply(403, message("Sign in first"))
                    review["review"]?.asString.isNullOrBlank() -> reply(400, message("A review needs its text"))
                    else -> {
                        review.addProperty("id", reviews.size() + 1L)
                        review.addProperty("productId", reviewsOf!!.groupValues[1].toLong())
                        review.addProperty("reviewer", user["name"].asString)
                        reviews.add(review)
                        reply(200, review)
                    }
                }
            }
            "GET custom-posts" -> reply(200, page(seed["customPosts"].asJsonArray, page))
            "GET my-apps" -> reply(200, page(seed["myApps"].asJsonArray, page))
            "GET pages" -> reply(200, page(seed["pages"].asJsonArray, page))
            "GET wishlist" -> reply(200, page(JsonArray().apply { wishlists[token].orEmpty().forEach { add(product(it)) } }, page))
            "POST products" -> {
                val body = body(request)
                reply(200, page(products, body["page"]?.asInt ?: 1, body["per_page"]?.asInt ?: 10))
            }
            "POST wishlist" -> {
                val id = body(request)["productId"].asLong
                when {
                    !storeOk -> reply(400, message("Unknown store"))
                    product(id) == null -> reply(404, message("No such product"))
                    else -> {
                        val list = wishlists.getOrPut(token!!) { mutableListOf() }
                        if (id !in list) list.add(id)
                        reply(200, JsonObject().apply { add("productIds", Gson().toJsonTree(list)) })
                    }
                }
            }
            "POST orders" -> if (!storeOk) reply(400, message("Unknown store")) else {
                val order = body(request)
                order.addProperty("id", 5001L + orders.size)
                order.addProperty("status", "pending")
                order.addProperty("token", token)
                orders.add(order)
                reply(200, order)
            }
            else -> reply(404, message("Not found"))
        }
    }

    private fun page(items: JsonArray, page: Int, perPage: Int = 10) =
        JsonArray().apply { items.drop((page - 1) * perPage).take(perPage).forEach { add(it) } }

    fun wishlistOf(token: String): List<Long> = wishlists[token].orEmpty()

    private fun product(id: Long): JsonObject? = products.map { it.asJsonObject }.find { it["id"].asLong == id }

    private fun reviewsFor(productId: Long, rating: Int?): JsonObject {
        val all = reviews.map { it.asJsonObject }.filter { it["productId"].asLong == productId }
        return JsonObject().apply {
            addProperty("average", if (all.isEmpty()) 0.0 else all.sumOf { it["rating"].asInt }.toDouble() / all.size)
            addProperty("count", all.size)
            add("reviews", JsonArray().apply { all.filter { rating == null || it["rating"].asInt == rating }.forEach { add(it) } })
        }
    }

    private fun body(request: RecordedRequest): JsonObject = JsonParser.parseString(request.body.readUtf8()).asJsonObject

    private fun message(text: String) = JsonObject().apply { addProperty("message", text) }

    private fun reply(code: Int, json: JsonElement?) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(json.toString())

    companion object {
        /** The one server of this JVM, on the port of the app's store_base_url setting. */
        val shared: StoreServer by lazy {
            StoreServer().also { MockWebServer().apply { dispatcher = it }.start(8787) }
        }
    }
}
