/*
 * Calls the repository API functions directly against StoreServer.shared and checks both the
 * parsed result and the request the server received last. received compares that request's path,
 * Authorization header and X-Store-Id header, so each check must come right after the call it
 * describes. runBlocking lets the plain test methods make the calls. Refused calls come back as
 * Retrofit HttpException, whose status code the last test reads.
 */
package repository.api

import app.bluemoononlinestore.android.network.ApiClient
import app.bluemoononlinestore.android.network.models.wishlist.AddWishList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import stubs.StoreServer

@RunWith(RobolectricTestRunner::class)
class StoreApiCallsTest {
    private val server = StoreServer.shared
    private val api = ApiClient.api(RuntimeEnvironment.getApplication())
    private val defaults = DefaultErrorRepository(api)
    private val products = ProductDetailsRepository(api)
    private val token = "tok-ann-7f3a"
    private val store = "bm-store-01"

    /**
     * storeId null asserts the header was absent. token defaults to the test token, but the
     * reviews check passes null because that call sends no Authorization header.
     */
    private fun received(path: String, storeId: String?, token: String? = this.token) {
        val request = server.last!!
        assertEquals(path, request.requestUrl!!.encodedPath)
        assertEquals(token, request.getHeader("Authorization"))
        assertEquals(storeId, request.getHeader("X-Store-Id"))
    }

    @Test
    fun callsWithoutStoreIdReachTheServer() = runBlocking {
        assertEquals(listOf("en", "fr", "es"), defaultDataCall(defaults, token).languages.map { it.code })
        received("/default-data", null)
        assertEquals(store, appSettingsCall(defaults, token).storeId)
        received("/app-settings", null)
        assertEquals(listOf(101L, 103L, 104L), asyncDashboardCall(defaults, token).values.map { it.id })
        received("/dashboard", null)
        assertTrue(productDetailsCall(products, token).showReviews)
        received("/product-details", null)
        // page 2 with per_page 2 asks for the third and fourth products, which are 103 and 104.
        assertEquals(listOf(103L, 104L), newProductCall(products, token, hashMapOf("page" to 2, "per_page" to 2)).map { it.id })
        received("/products", null)
    }

    @Test
    fun wishlistAndOrderSendTheStoreIdAndAreKept() = runBlocking {
        assertTrue(102L in addWishListCall(products, token, store, AddWishList(102)).productIds)
        received("/wishlist", store)
        // The server keeps the body it receives, so the order's items can be read back from
        // server.orders as JSON.
        val order = createOrderCall(products, token, store, hashMapOf("items" to listOf(mapOf("productId" to 101, "quantity" to 2))))
        received("/orders", store)
        assertEquals("pending", order.status)
        // The id returned to the client must equal the id of the last stored order, tying the
        // response to the kept body.
        assertEquals(order.id, server.orders.last()["id"].asLong)
        assertEquals(101, server.orders.last()["items"].asJsonArray[0].asJsonObject["productId"].asInt)
    }

    @Test
    fun reviewsAreThoseOfTheProductNarrowedByTheFilters() = runBlocking {
        val all = productReviewsCall(products, "101", hashMapOf())
        received("/products/101/reviews", null, token = null)
        // A delta of 0.0 demands an exact average of 4.0 over the two reviews of product 101, ids
        // 1 and 2.
        assertEquals(4.0, all.average, 0.0)
        assertEquals(listOf(1L, 2L), all.reviews.map { it.id })
        val threeStars = productReviewsCall(products, "101", hashMapOf("rating" to 3))
        // The filter map becomes a query parameter, so rating 3 is sent as the string "3" and
        // narrows the list to review 2.
        assertEquals("3", server.last!!.requestUrl!!.queryParameter("rating"))
        assertEquals(listOf(2L), threeStars.reviews.map { it.id })
    }

    @Test
    fun aWrongTokenOrStoreIsRefused() = runBlocking {
        // If the call succeeded, exceptionOrNull would be null and the cast would throw, so the
        // test also fails when no error comes back.
        val badToken = runCatching { defaultDataCall(defaults, "not-a-token") }.exceptionOrNull() as HttpException
        assertEquals(401, badToken.code())
        val badStore = runCatching { addWishListCall(products, token, "other-store", AddWishList(101)) }.exceptionOrNull() as HttpException
        // An unknown store id gets 400, distinct from the 401 for a bad token.
        assertEquals(400, badStore.code())
        // No order may have been stored under the refused token.
        assertNull(server.orders.find { it["token"].asString == "not-a-token" })
    }
}
