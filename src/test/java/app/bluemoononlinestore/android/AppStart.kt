package app.bluemoononlinestore.android

import androidx.fragment.app.Fragment
import org.junit.Test
import ui.BookmarkFragment
import ui.CartFragment
import ui.CustomPostListFragment
import ui.MyAppsFragment
import ui.PageListComposeFragment
import ui.PostComposeFragment
import ui.ProductListComposeFragment
import ui.WishListFragment
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start under Robolectric, with the stand-in store server running (see README): launches
 * AnimationActivity, follows the splash to MainActivity and prints what the screen shows; with
 * -Dscreen=NAME it opens that screen in MainActivity's container and prints it instead.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    /** The screens the start opens by name, each with what it needs. */
    private val screens = mapOf<String, () -> Fragment>(
        "Bookmarks" to ::BookmarkFragment, "MyApps" to ::MyAppsFragment, "CustomPosts" to ::CustomPostListFragment,
        "Posts" to ::PostComposeFragment, "WishList" to ::WishListFragment, "ProductList" to ::ProductListComposeFragment,
        "PageList" to ::PageListComposeFragment, "Cart" to ::CartFragment, "Payments" to { paymentsFor(placeOrder()) },
    )

    @Test
    fun start() {
        val main = launchApp { splash -> print(splash, "") }
        val screen = System.getProperty("screen").orEmpty()
        if (screen.isNotEmpty()) {
            val open = screens[screen] ?: error("No screen $screen; the screens are ${screens.keys.sorted()}")
            main.showFragment(open())
        }
        settle(2)
        print(main, screen)
    }

    private fun print(activity: android.app.Activity, screen: String) {
        println("== ${activity.javaClass.simpleName} $screen".trim())
        texts(activity).forEach { println("   $it") }
    }
}
