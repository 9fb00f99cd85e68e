/*
 * Holds a single Robolectric test that uses launchApp, settle and texts from AppHost. It prints
 * the splash window, then either MainActivity's window or the window of a screen chosen by name. A
 * DialogFragment is shown through the fragment manager and its own dialog window is printed. Any
 * other fragment goes through showFragment, and MainActivity's window is printed. Each print is a
 * "== title" line followed by the window's texts.
 */
package app.bluemoononlinestore.android

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import org.junit.Test
import ui.BillingDetailsFragmentCompose
import ui.EditProfileFragmentCompose
import ui.ProfileFragmentCompose
import ui.reviewsScreen
import ui.BookmarkFragment
import ui.FocusHost
import ui.ShippingDetailsFragmentCompose
import ui.CustomPageListFragment
import ui.HomeFragment
import ui.MyOrdersFragment
import ui.PaymentMethodFragment
import ui.ShippingMethodFragment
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
        "LanguagePopup" to { popup("language") }, "DeleteAccountPopup" to { popup("delete") }, "LogoutPopup" to { popup("logout") },
        "ExitPopup" to { popup("exit") }, "NotificationsPopup" to { popup("settings") }, "CustomPages" to ::CustomPageListFragment,
        "Home" to ::HomeFragment, "MyOrders" to ::MyOrdersFragment, "NewReview" to { review("101") },
        "ShippingMethod" to ::ShippingMethodFragment, "PaymentMethod" to ::PaymentMethodFragment,
        "BillingDetails" to ::BillingDetailsFragmentCompose, "ShippingDetails" to ::ShippingDetailsFragmentCompose, "CheckoutFields" to ::FocusHost,
        "EditProfile" to ::EditProfileFragmentCompose, "Profile" to ::ProfileFragmentCompose, "ProductDetails" to { productDetails("101") },
        "Reviews" to { reviewsScreen("101", null) },
    )

    @Test
    fun start() {
        // The splash is printed right after it is set up, before settle runs the looper that leads
        // to MainActivity.
        val main = launchApp { splash -> print(splash.window.decorView, "AnimationActivity") }
        // With the property unset this is empty, so only MainActivity is printed.
        val screen = System.getProperty("screen").orEmpty()
        if (screen.isNotEmpty()) {
            // An unknown name fails and lists the valid names in sorted order.
            val open = screens[screen] ?: error("No screen $screen; the screens are ${screens.keys.sorted()}")
            val fragment = open()
            if (fragment is DialogFragment) fragment.show(main.supportFragmentManager, screen) else main.showFragment(fragment)
            settle(2)
            // A dialog draws in its own window, which MainActivity's decor view does not contain,
            // so it is printed from there and the test ends.
            if (fragment is DialogFragment) return print(fragment.requireDialog().window!!.decorView, "MainActivity $screen")
        }
        // With no done check, settle runs the full two seconds, so a fragment screen gets four
        // seconds in all.
        settle(2)
        // trim drops the trailing space when no screen was given, so "MainActivity " becomes
        // "MainActivity".
        print(main.window.decorView, "MainActivity $screen".trim())
    }

    private fun print(view: View, title: String) {
        println("== $title")
        // Each text goes on its own line, indented three spaces.
        texts(view).forEach { println("   $it") }
    }
}
