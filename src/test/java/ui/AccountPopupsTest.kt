/*
 * Opens the account bottom sheets made by popup on top of a launched MainActivity and checks their
 * text and what their buttons change in Session, AMSLanguageUtils and StoreServer.shared. show
 * adds a sheet through the activity's fragment manager, with the screen name as its tag, and lets
 * the looper settle once so the dialog exists before its window is read. shown gathers the texts
 * of that dialog's decor view, and clicks are sent to the same view.
 */
package ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.bluemoononlinestore.android.AppTest
import app.bluemoononlinestore.android.nodes
import app.bluemoononlinestore.android.click
import app.bluemoononlinestore.android.launchApp
import app.bluemoononlinestore.android.popup
import app.bluemoononlinestore.android.settle
import app.bluemoononlinestore.android.texts
import app.bluemoononlinestore.android.utils.Session
import com.appmysite.baselibrary.utils.AMSLanguageUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import stubs.StoreServer

class AccountPopupsTest : AppTest() {
    private val main = launchApp()

    private fun show(screen: String): BottomSheetCommonFragment {
        val sheet = popup(screen)
        sheet.show(main.supportFragmentManager, screen)
        settle(1)
        return sheet
    }

    /**
     * requireDialog throws when the sheet has no dialog, so this is only usable after show.
     */
    private fun BottomSheetCommonFragment.shown() = texts(requireDialog().window!!.decorView)

    @Test
    fun eachArgumentShowsItsPopupAndAnUnknownOneNothing() {
        // Each screen name is paired with one text its sheet must contain, and each sheet is
        // dismissed before the next one is shown.
        mapOf("language" to "Français", "delete" to "Delete account", "logout" to "Do you want to log out?",
            "exit" to "Do you want to leave the app?", "settings" to "Receive notifications").forEach { (screen, text) ->
            val sheet = show(screen)
            assertTrue("$screen: ${sheet.shown()}", text in sheet.shown())
            sheet.dismiss()
        }
        // A name with no popup still gives a sheet, but one whose dialog shows no text at all.
        assertEquals(emptyList<String>(), show("other").shown())
    }

    @Test
    fun aLanguagePickedIsDownloaded() {
        val sheet = show("language")
        click(sheet.requireDialog().window!!.decorView, "Français")
        assertTrue(settle { AMSLanguageUtils.currentLanguage == "fr" })
        // isAdded false shows the sheet removed itself once the language was picked.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun cancelKeepsTheUserAndConfirmSignsOut() {
        var sheet = show("logout")
        click(sheet.requireDialog().window!!.decorView, "Cancel")
        settle(1)
        assertFalse(sheet.isAdded)
        assertNotNull(Session.user(main))
        sheet = show("logout")
        click(sheet.requireDialog().window!!.decorView, "Confirm")
        assertNull(Session.user(main))
        // After sign-out the session token falls back to the store_token string resource.
        assertEquals(main.getString(app.bluemoononlinestore.android.R.string.store_token), Session.token)
    }

    @Test
    fun deletingTheAccountRemovesItFromTheStore() {
        val server = StoreServer.shared
        // Deleting removes this first seed user from the server. The finally block puts it back at
        // index 0, because other tests read users.first().
        val user = server.users.first()
        try {
            click(show("delete").requireDialog().window!!.decorView, "Confirm")
            assertTrue(settle { Session.user(main) == null })
            assertFalse(user in server.users)
        } finally {
            if (user !in server.users) server.users.add(0, user)
        }
    }

    @Test
    fun exitFinishesAndNotificationsAreKept() {
        val settings = show("settings")
        val on = Session.notificationsOn(main)
        // The switch is the Compose node that carries a toggle state, and its click action is
        // invoked directly rather than through a view click.
        val switch = nodes(settings.requireDialog().window!!.decorView).first { SemanticsProperties.ToggleableState in it.config }
        switch.config[SemanticsActions.OnClick].action!!()
        // The toggle flips the stored setting, read back through Session.
        assertEquals(!on, Session.notificationsOn(main))
        settings.dismiss()
        click(show("exit").requireDialog().window!!.decorView, "Confirm")
        assertTrue(main.isFinishing)
    }
}
