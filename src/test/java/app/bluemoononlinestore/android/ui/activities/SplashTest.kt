/*
 * Drives the launch screen, AnimationActivity, under Robolectric against StoreServer.shared, and
 * checks which activity it starts and what shared state it leaves behind. Each test begins from
 * the state set in firstStart: an empty "store" preferences file, no paragraph font, the wishlist
 * flag off and fonts served normally. So every test sees the splash as on a first install unless
 * it stores data itself. Tests then start the splash, let the main looper run with settle or
 * idleFor, and read the next started activity, the stored preferences and the fields of AppConfig
 * and AMSFontUtils.
 */
package app.bluemoononlinestore.android.ui.activities

import app.bluemoononlinestore.android.AppTest
import app.bluemoononlinestore.android.start
import android.content.Context
import android.net.ConnectivityManager
import app.bluemoononlinestore.android.launchApp
import app.bluemoononlinestore.android.settle
import app.bluemoononlinestore.android.texts
import com.appmysite.baselibrary.utils.AMSFontUtils
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import stubs.StoreServer

class SplashTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the system connectivity service; the offline tests clear its active network
     * through it and later put the saved one back.
     */
    private val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
    private val server = StoreServer.shared

    @Before
    fun firstStart() {
        // commit writes synchronously, unlike apply, so the cleared preferences are in place
        // before the splash reads them.
        app.getSharedPreferences("store", Context.MODE_PRIVATE).edit().clear().commit()
        // The font, the wishlist flag and fontsWithheld live in objects shared by every test, so
        // they are reset here; the assertions below rely on them starting unset or false.
        AMSFontUtils.currentParagraphFont = null
        AppConfig.wishlistEnabled = false
        server.fontsWithheld = false
    }

    @Test
    fun firstStartLoadsTheStoreAndOpensMain() {
        // welcome holds whatever the lambda reads from the splash screen, and the first assertion
        // prints it on failure.
        var welcome = emptyList<String>()
        val main = launchApp { splash -> welcome = texts(splash) }
        assertTrue("$welcome", "Welcome to the store" in welcome)
        assertNotNull(main)
        assertTrue(hasStoredData(app))
        // The flag was set false in firstStart, so true here shows it came from the settings that
        // were loaded.
        assertTrue(AppConfig.wishlistEnabled)
        assertEquals("bm-store-01", AppConfig.appSettings!!.storeId)
        assertNotNull(AMSFontUtils.currentParagraphFont)
    }

    @Test
    fun fontsThatDoNotComeInTimeAreGoneWithout() {
        server.fontsWithheld = true
        val splash = start(AnimationActivity::class.java)
        // Data gets stored while fonts are withheld, yet the next assertion finds no started
        // activity: the splash is still waiting for the fonts.
        assertTrue(settle { hasStoredData(app) })
        assertNull(shadowOf(splash).nextStartedActivity)
        // Advancing the main looper by FONT_TIMEOUT_MS lets that wait run out, after which
        // MainActivity is started with no paragraph font set.
        shadowOf(splash.mainLooper).idleFor(java.time.Duration.ofMillis(FONT_TIMEOUT_MS))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertNull(AMSFontUtils.currentParagraphFont)
        assertTrue(AppConfig.wishlistEnabled)
    }

    @Test
    fun offlineWithNothingStoredWaitsForTheNetwork() {
        // The current network info is kept so it can be restored after the offline phase.
        val network = app.getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        val splash = start(AnimationActivity::class.java)
        assertTrue(settle(3) { "No internet connection. The store opens when you are back online." in texts(splash) })
        // While offline with nothing stored, no activity may be started within one settle round.
        assertFalse(settle(1) { shadowOf(splash).nextStartedActivity != null })
        assertFalse(hasStoredData(app))
        connectivity.setActiveNetworkInfo(network)
        // Restoring the info is followed by telling every registered network callback that a
        // network is available, as a device would report it, and only then is the hand-over
        // expected.
        connectivity.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        assertTrue(settle { shadowOf(splash).nextStartedActivity != null })
        assertTrue(hasStoredData(app))
    }

    @Test
    fun offlineWithStoredDataOpensTheStoredStore() {
        // A full launch stores the data. The wishlist flag and the font are then cleared, so the
        // assertions below show both were restored from storage with no network.
        launchApp()
        AppConfig.wishlistEnabled = false
        AMSFontUtils.currentParagraphFont = null
        connectivity.setActiveNetworkInfo(null)
        val splash = start(AnimationActivity::class.java)
        assertTrue(settle { shadowOf(splash).nextStartedActivity != null })
        assertTrue(AppConfig.wishlistEnabled)
        assertNotNull(AMSFontUtils.currentParagraphFont)
    }
}
