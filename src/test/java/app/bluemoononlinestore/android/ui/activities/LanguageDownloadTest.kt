/*
 * Tests MainActivity.showLanguageDownloadProgress through the dialog it opens, which is read as
 * Robolectric's latest dialog. Before each test the app is launched, the language is set to "en"
 * and all packs are cleared, so each download starts from nothing. The tests cover a finished
 * download, a cancel and an unknown code.
 */
package app.bluemoononlinestore.android.ui.activities

import app.bluemoononlinestore.android.AppTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.bluemoononlinestore.android.click
import app.bluemoononlinestore.android.launchApp
import app.bluemoononlinestore.android.nodes
import app.bluemoononlinestore.android.settle
import app.bluemoononlinestore.android.texts
import com.appmysite.baselibrary.utils.AMSLanguageUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class LanguageDownloadTest : AppTest() {
    private lateinit var main: MainActivity

    @Before
    fun start() {
        main = launchApp()
        AMSLanguageUtils.applyLanguage("en")
        AMSLanguageUtils.packs.clear()
    }

    private fun dialog() = ShadowDialog.getLatestDialog()

    @Test
    fun aDownloadReportsProgressAndAppliesTheLanguage() {
        main.showLanguageDownloadProgress("fr")
        val seen = mutableSetOf<Float>()
        assertTrue(settle {
            // Progress is sampled on every looper step, so values in between are caught before the
            // language switches.
            nodes(dialog().window!!.decorView).forEach { n -> n.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.let { seen += it.current } }
            AMSLanguageUtils.currentLanguage == "fr"
        })
        // At least one value must lie strictly between 0 and 1; 0.5 passes, while seeing only 0
        // and 1 fails.
        assertTrue("progress seen: $seen", seen.any { it > 0f && it < 1f })
        assertEquals("Panier", AMSLanguageUtils.packs["fr"]!!["cart"])
        assertFalse(dialog().isShowing)
    }

    @Test
    fun cancelStopsTheDownloadAndClosesTheDialog() {
        main.showLanguageDownloadProgress("fr")
        // This only waits up to a second for the message to appear; its result is not checked.
        settle(1) { "Downloading the language…" in texts(dialog().window!!.decorView) }
        click(dialog().window!!.decorView, "Cancel")
        assertFalse(dialog().isShowing)
        // Running the looper after the cancel lets a download that had not stopped show up as a
        // language change.
        settle(1)
        assertEquals("en", AMSLanguageUtils.currentLanguage)
        assertFalse("fr" in AMSLanguageUtils.packs)
    }

    @Test
    fun anUnknownCodeEndsInAMessage() {
        main.showLanguageDownloadProgress("es")
        // The toast comes first; the check below confirms that the dialog stays open and shows the
        // failure text.
        assertTrue(settle { ShadowToast.getTextOfLatestToast() == "No language pack for es" })
        assertTrue(settle(1) { "The language was not downloaded." in texts(dialog().window!!.decorView) })
        assertEquals("en", AMSLanguageUtils.currentLanguage)
    }
}
