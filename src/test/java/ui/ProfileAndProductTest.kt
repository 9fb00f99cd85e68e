/*
 * Drives profile, product and review screens in a launched MainActivity, checking both the texts
 * shown and the data kept by StoreServer.shared and Session. Tests edit the first seed user in
 * place, so keepTheSeedUser writes its original name and email back after each test for other
 * tests that read that user. open and save put the screen's texts in the failure message, showing
 * what was on screen when the wait ran out.
 */
package ui

import androidx.fragment.app.Fragment
import app.bluemoononlinestore.android.AppTest
import app.bluemoononlinestore.android.click
import app.bluemoononlinestore.android.launchApp
import app.bluemoononlinestore.android.productDetails
import app.bluemoononlinestore.android.settle
import app.bluemoononlinestore.android.texts
import app.bluemoononlinestore.android.type
import app.bluemoononlinestore.android.utils.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.StoreServer

class ProfileAndProductTest : AppTest() {
    private val main = launchApp()
    private val root get() = main.window.decorView
    private val user = StoreServer.shared.users.first()

    @After
    fun keepTheSeedUser() {
        user.addProperty("name", "Ann Walker")
        user.addProperty("email", "ann@store.test")
    }

    private fun open(fragment: Fragment, shown: String) {
        main.showFragment(fragment)
        assertTrue("$shown: ${texts(main)}", settle { shown in texts(main) })
    }

    /**
     * Taps Save and waits until the given message is shown.
     */
    private fun save(expected: String) {
        click(root, "Save")
        assertTrue("$expected: ${texts(main)}", settle { expected in texts(main) })
    }

    @Test
    fun editProfileRefusesBadInputAndSavesGoodInput() {
        open(EditProfileFragmentCompose(), "Edit profile")
        // A name of one space is refused like an empty one.
        type(root, " ", "Name")
        save("Please enter your name.")
        type(root, "Ann W.", "Name")
        type(root, "ann at store", "Email")
        save("Please enter a valid email.")
        type(root, "bob@store.test", "Email")
        // An email another user already has is refused, and nothing is saved.
        save("That email is already in use.")
        type(root, "ann.w@store.test", "Email")
        save("Your profile was saved.")
        assertFalse("That email is already in use." in texts(main))
        // The server's user record and the session both carry the new values.
        assertEquals("ann.w@store.test", user["email"].asString)
        assertEquals("Ann W.", Session.user(main)!!.name)
    }

    @Test
    fun profileShowsTheUserOpensItsEntriesAndFollowsChanges() {
        open(ProfileFragmentCompose(), "ann@store.test")
        click(root, "Language")
        // The Language entry opens a sheet tagged language, which is dismissed so the profile can
        // be used again.
        assertTrue(settle { main.supportFragmentManager.findFragmentByTag("language") != null })
        (main.supportFragmentManager.findFragmentByTag("language") as BottomSheetCommonFragment).dismiss()
        click(root, "Edit profile")
        assertTrue(settle { "Save" in texts(main) })
        type(root, "Annie Walker", "Name")
        save("Your profile was saved.")
        // Back returns to the profile, which must now show the new name, so the profile follows
        // changes made on the edit screen.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(settle { "Annie Walker" in texts(main) && "Save" !in texts(main) })
    }

    @Test
    fun aProductShowsItsValueVariationsRatingAndGoesOnTheWishlist() {
        open(productDetails("101"), "Keeps my tea warm for ages.")
        // The chosen variation shows in brackets, and 4.0 with 2 reviews is the rating summary of
        // product 101.
        listOf("Moonlight Mug", "12.50", "Colour", "[Blue]", "Silver", "4.0", "2 reviews").forEach { assertTrue(it, it in texts(main)) }
        click(root, "Add to wishlist")
        assertTrue(settle { "In your wishlist" in texts(main) })
        // The wishlist kept for the session token ends with product 101.
        assertEquals(101L, StoreServer.shared.wishlistOf(Session.token).last())
        click(root, "See all reviews")
        assertTrue(settle { "Write a review" in texts(main) })
        open(productDetails("102"), "Star Chart Poster")
        assertTrue(settle { "0 reviews" in texts(main) })
        // Product 102 has no variations, so neither attribute label appears.
        assertFalse("Colour" in texts(main) || "Size" in texts(main))
    }

    @Test
    fun reviewsShowTheSummaryUnlessNarrowedToARating() {
        // A null rating shows every review of product 101 along with the summary.
        open(reviewsScreen("101", null), "The colour faded a little.")
        assertTrue("2 reviews" in texts(main))
        // Narrowing to five stars leaves one review and hides both the summary and the write
        // button.
        click(root, "5★")
        assertTrue(settle { "Keeps my tea warm for ages." in texts(main) && "2 reviews" !in texts(main) })
        assertFalse("The colour faded a little." in texts(main) || "Write a review" in texts(main))
        // Back clears the filter and brings the write button back.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(settle { "Write a review" in texts(main) })
        click(root, "Write a review")
        assertTrue(settle { "Submit review" in texts(main) })
    }
}
