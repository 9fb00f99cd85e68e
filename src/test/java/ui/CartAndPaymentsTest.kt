/*
 * Checks the cart title bar and the payment countdown in a launched MainActivity. The cart test
 * changes AppConfig.wishlistEnabled and sets cartUpdated to show the bar is rebuilt from the
 * current flag on each cart change, not only when it is first drawn. The payment test places an
 * order, shows its payments fragment and advances the main looper by fixed spans to read the timer
 * and redirection texts at known moments.
 */
package ui

import app.bluemoononlinestore.android.AppTest
import android.os.Looper
import androidx.core.os.bundleOf
import app.bluemoononlinestore.android.launchApp
import app.bluemoononlinestore.android.paymentsFor
import app.bluemoononlinestore.android.placeOrder
import app.bluemoononlinestore.android.settle
import app.bluemoononlinestore.android.texts
import config.AppConfig
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

class CartAndPaymentsTest : AppTest() {
    private val main = launchApp()

    /**
     * The first text of the title bar is dropped, leaving only the button labels.
     */
    private fun buttons(cart: CartFragment) = texts(cart.binding.amsTitleBar).drop(1)

    @Test
    fun theCartTitleBarFollowsTheWishlistSettingEachTimeTheCartChanges() {
        val cart = CartFragment()
        main.showFragment(cart)
        settle(1)
        assertEquals(listOf("Wishlist", "Profile"), buttons(cart))
        AppConfig.wishlistEnabled = false
        // Setting cartUpdated makes the bar rebuild, and with the flag now off the wishlist button
        // is gone.
        cart.viewModel.cartUpdated.value = true
        assertEquals(listOf("Profile"), buttons(cart))
        AppConfig.wishlistEnabled = true
        // hide_profile_icon in the arguments removes the profile button while the wishlist one
        // stays.
        val noProfile = CartFragment().apply { arguments = bundleOf("hide_profile_icon" to true) }
        main.showFragment(noProfile)
        settle(1)
        assertEquals(listOf("Wishlist"), buttons(noProfile))
    }

    @Test
    fun paymentTimersCountDownRedirectAndEndTheSession() {
        val order = placeOrder()
        val payments = paymentsFor(order)
        main.showFragment(payments)
        assertTrue(settle(3) { "Payment for order #$order" in texts(main) })
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(1000))
        // One second in, the timer must read 4:5 plus one digit, that is 4:50 to 4:59.
        assertTrue(AppConfig.timerText.value, AppConfig.timerText.value.matches(Regex("4:5\\d")))
        looper.idleFor(Duration.ofSeconds(11))
        assertTrue(payments.binding.tvRedirection.text.toString().matches(Regex("Redirecting in [1-4] seconds")))
        looper.idleFor(Duration.ofSeconds(40))
        // At 52 seconds in total the pattern 4:0 plus a digit is expected, which 5:00 minus 52
        // seconds, 4:08, satisfies.
        assertTrue(AppConfig.timerText.value, AppConfig.timerText.value.matches(Regex("4:0\\d")))
        looper.idleFor(Duration.ofMinutes(5))
        // Five more minutes take the clock past its end: the session-ended text shows and the
        // timer text is empty.
        assertEquals("The payment session has ended.", payments.binding.tvRedirection.text.toString())
        assertEquals("", AppConfig.timerText.value)
    }
}
