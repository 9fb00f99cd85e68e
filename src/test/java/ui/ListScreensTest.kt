/*
 * Opens list screens in a launched MainActivity and checks what they show from StoreServer.shared
 * and whether each list is laid out as a grid. open shows a fragment, asserts that a given text
 * appears and returns the screen texts at that point. Tests that change the server's products or
 * delays put them back in a finally block, because StoreServer.shared is the same object the other
 * tests use.
 */
package ui

import app.bluemoononlinestore.android.AppTest
import android.content.Context
import androidx.fragment.app.Fragment
import app.bluemoononlinestore.android.launchApp
import app.bluemoononlinestore.android.settle
import app.bluemoononlinestore.android.texts
import app.bluemoononlinestore.android.click
import app.bluemoononlinestore.android.network.ApiClient
import app.bluemoononlinestore.android.network.models.wishlist.AddWishList
import app.bluemoononlinestore.android.ui.activities.MainActivity
import app.bluemoononlinestore.android.utils.Session
import com.appmysite.baselibrary.custompost.AMSComposeListView
import com.google.gson.JsonArray
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import repository.api.ProductDetailsRepository
import repository.api.addWishListCall
import stubs.StoreServer

class ListScreensTest : AppTest() {
    private val server = StoreServer.shared
    private val main: MainActivity = launchApp()

    private fun open(fragment: Fragment, shown: String): List<String> {
        main.showFragment(fragment)
        assertTrue("$shown not shown", settle { shown in texts(main) })
        return texts(main)
    }

    private fun AMSComposeListView.grid() = isGridView

    @Test
    fun postListsTakeTheLayoutTheAppSettingsGive() {
        val posts = PostComposeFragment()
        open(posts, "Ten ways to light a reading nook")
        // Posts come as a list, and the log line under the BookMarkReSync tag shows the post list
        // was updated with the loaded data.
        assertFalse(posts.binding.postView.grid())
        assertTrue(ShadowLog.getLogsForTag("BookMarkReSync").any { it.msg == "PostCompose: updateListView called with new data" })
        val custom = CustomPostListFragment()
        open(custom, "Lookbook: blue hour")
        assertTrue(custom.binding.postView.grid())
        val apps = MyAppsFragment()
        assertTrue("iOS" in open(apps, "Store App"))
        assertFalse(apps.binding.amsMyApp.grid())
    }

    @Test
    fun bookmarksKeepTheOrderTheyWereBookmarkedIn() {
        // Bookmarks are stored as the comma-separated ids 5, 2 and 4, and the screen must list
        // their posts in that order.
        main.getSharedPreferences("store", Context.MODE_PRIVATE).edit().putString("bookmarks", "5,2,4").commit()
        val shown = open(BookmarkFragment(), "Gift guide for night owls")
        // Only the three bookmarked titles are kept from the texts, so just their relative order
        // is compared; a post that was not bookmarked must not be shown.
        assertEquals(listOf("Gift guide for night owls", "Our spring collection is here", "Behind the scenes: printing star charts"),
            shown.filter { it in listOf("Gift guide for night owls", "Our spring collection is here", "Behind the scenes: printing star charts") })
        assertFalse("Caring for wool blankets" in shown)
    }

    @Test
    fun theWishlistShowsWhatWasAddedToIt() {
        // The product is added through the API first, so the wishlist has something to load.
        runBlocking { addWishListCall(ProductDetailsRepository(ApiClient.api(main)), Session.token, Session.storeId(), AddWishList(104)) }
        val wishlist = WishListFragment()
        main.showFragment(wishlist)
        // Running pending transactions shows the screen now, while the loading text is still
        // there.
        main.supportFragmentManager.executePendingTransactions()
        assertTrue("Loading your wishlist…" in texts(main))
        assertTrue(settle { "Crescent Lamp" in texts(main) && "Loading your wishlist…" !in texts(main) })
        assertTrue(wishlist.binding.amsProductListComposeView.grid())
    }

    @Test
    fun productListShowsProductsOrSaysThereAreNone() {
        assertTrue("45.00" in open(ProductListComposeFragment(), "Night Sky Blanket"))
        val products = server.products
        // An empty product array makes the list show its empty state; the finally block restores
        // the original products.
        server.products = JsonArray()
        try {
            assertFalse("Moonlight Mug" in open(ProductListComposeFragment(), "No products found"))
        } finally {
            server.products = products
        }
    }

    @Test
    fun aServerThatTimesOutShowsTheTimeoutState() {
        // The products reply is held back 15 000 ms, long enough that the screen must give up and
        // show its timeout text.
        server.delays = mapOf("products" to 15_000L)
        try {
            main.showFragment(ProductListComposeFragment())
            assertTrue(settle(20) { "The store took too long to answer. Try again later." in texts(main) })
        } finally {
            server.delays = emptyMap()
        }
    }

    @Test
    fun pagesOpenWhenTappedAndLoadAgainOnRefresh() {
        open(PageListComposeFragment(), "Shipping and returns")
        click(main.window.decorView, "Privacy policy")
        // Tapping a page opens an alert dialog titled with the page name.
        assertEquals("Privacy policy", org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        // last is cleared so only a fresh request to /pages can satisfy the wait below.
        server.last = null
        click(main.window.decorView, "Refresh")
        assertTrue(settle { server.last?.requestUrl?.encodedPath == "/pages" })
        assertTrue(settle { "Contact" in texts(main) })
    }
}
