/*
 * Shows checkout and order screens in a launched MainActivity and checks them against
 * StoreServer.shared, whose delays, last request and stored orders the tests set or read. showNow
 * runs pending fragment transactions at once, so a screen's first state, such as its loading
 * indicator, can be checked before anything has arrived. The tests cover the home dashboard,
 * custom pages and orders, writing a review, and how the chosen shipping and payment methods and
 * the user token reach the placed order.
 */
package ui

import android.view.View
import android.widget.ImageView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.bluemoononlinestore.android.AppTest
import app.bluemoononlinestore.android.click
import app.bluemoononlinestore.android.launchApp
import app.bluemoononlinestore.android.network.ApiClient
import app.bluemoononlinestore.android.nodes
import app.bluemoononlinestore.android.placeOrder
import app.bluemoononlinestore.android.review
import app.bluemoononlinestore.android.settle
import app.bluemoononlinestore.android.texts
import app.bluemoononlinestore.android.type
import config.AppConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import repository.api.ProductDetailsRepository
import repository.api.productReviewsCall
import stubs.StoreServer

class CheckoutScreensTest : AppTest() {
    private val server = StoreServer.shared
    private val main = launchApp()

    private fun showNow(fragment: androidx.fragment.app.Fragment) {
        main.showFragment(fragment)
        main.supportFragmentManager.executePendingTransactions()
    }

    @Test
    fun homeShowsTheShimmerThenTheDashboardWithItsImages() {
        // Delaying the dashboard reply by 500 ms keeps the loading state visible long enough to
        // assert it.
        server.delays = mapOf("dashboard" to 500L)
        val home = HomeFragment()
        showNow(home)
        assertTrue("Loading" in texts(main))
        assertTrue(settle { "Crescent Lamp 32.90" in texts(main) })
        // Delays are shared across tests, so they are cleared as soon as the dashboard has
        // arrived.
        server.delays = emptyMap()
        // Breadth-first walk: each step maps one level of views to the children of its view groups
        // and stops at an empty level; flattening yields every view under the home view.
        fun images() = generateSequence(listOf(home.requireView())) { level -> level.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<ImageView>().toList()
        // All three images must have a drawable and a visible parent.
        assertTrue(settle { images().size == 3 && images().all { it.drawable != null && (it.parent as View).visibility == View.VISIBLE } })
        assertTrue("Loading" !in texts(main))
    }

    @Test
    fun customPagesAndOrdersAreListed() {
        showNow(CustomPageListFragment())
        assertTrue(settle { "Gift cards" in texts(main) })
        val order = placeOrder()
        showNow(MyOrdersFragment())
        // Right after showNow, the orders screen has a node with progress range info, its
        // indicator while the list loads.
        assertTrue(nodes(main.window.decorView).any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null })
        assertTrue(settle { "Order #$order: pending" in texts(main) })
    }

    @Test
    fun aReviewIsSentAndAnEmptyOneRefused() {
        showNow(review("104"))
        // last is cleared so the test can prove the empty review sent no request.
        server.last = null
        click(main.window.decorView, "Submit review")
        assertTrue(settle(1) { "Please write your review first." in texts(main) })
        assertEquals(null, server.last)
        // One star is tapped before the text is typed, so the stored review has rating 1.
        click(main.window.decorView, "★")
        type(main.window.decorView, "Warm light, easy to set up.")
        click(main.window.decorView, "Submit review")
        assertTrue(settle { "Thank you for your review." in texts(main) })
        // The reviews are read back through the API, so the stored rating and text are checked
        // rather than what the screen shows.
        val reviews = runBlocking { productReviewsCall(ProductDetailsRepository(ApiClient.api(main)), "104", hashMapOf()) }.reviews
        assertEquals(listOf(1 to "Warm light, easy to set up."), reviews.map { it.rating to it.review })
        assertEquals("Ann Walker", reviews.single().reviewer)
    }

    @Test
    fun theChosenMethodsGoIntoThePlacedOrder() {
        // The billing and items parts of the order body are set by hand, since the forms that
        // would fill them are skipped.
        AppConfig.orderBody.putAll(mapOf("billing" to mapOf("first_name" to "Ann"), "items" to listOf(mapOf("productId" to 103, "quantity" to 1))))
        showNow(ShippingMethodFragment())
        click(main.window.decorView, "Express delivery (next day)")
        click(main.window.decorView, "Continue")
        assertTrue(settle { "Cash on delivery" in texts(main) })
        click(main.window.decorView, "Cash on delivery")
        // The count before the tap lets the wait below tell that a new order arrived.
        val before = server.orders.size
        click(main.window.decorView, "Place order")
        assertTrue(settle { server.orders.size > before && "Payment for order #${server.orders.last()["id"].asLong}" in texts(main) })
        val body = server.orders.last()
        assertEquals("express", body["shipping_method"].asString)
        assertEquals("cod", body["payment_method"].asString)
        assertEquals("Ann", body["billing"].asJsonObject["first_name"].asString)
        assertEquals(103, body["items"].asJsonArray[0].asJsonObject["productId"].asInt)
        // The user token differs from the app token in the seed, so the next check shows the order
        // carries the signed-in user's token.
        assertNotEquals(server.users.first()["token"].asString, server.seed["appToken"].asString)
        assertEquals(server.users.first()["token"].asString, body["token"].asString)
    }
}
