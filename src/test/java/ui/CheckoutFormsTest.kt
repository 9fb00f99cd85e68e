/*
 * Fills the billing and shipping forms through their labelled fields and checks what reaches the
 * order body in AppConfig and the order stored by StoreServer.shared. fill types each value into
 * the field labelled by its map key. choose taps a Select button and then one option per pick, so
 * picks are made in screen order. The picker and focus tests use FocusHost and walk the view tree
 * with all to reach the text fields, the search view and the list directly.
 */
package ui

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.recyclerview.widget.RecyclerView
import app.bluemoononlinestore.android.AppTest
import app.bluemoononlinestore.android.click
import app.bluemoononlinestore.android.launchApp
import app.bluemoononlinestore.android.settle
import app.bluemoononlinestore.android.texts
import app.bluemoononlinestore.android.type
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.StoreServer

class CheckoutFormsTest : AppTest() {
    private val main = launchApp()
    private val root get() = main.window.decorView

    private fun fill(values: Map<String, String>) = values.forEach { (field, text) -> type(root, text, field) }

    private fun choose(vararg picks: String) = picks.forEach {
        click(root, "Select")
        settle(1)
        click(root, it)
        settle(1)
    }

    /**
     * Depth-first walk that collects this view and every descendant that is an instance of type,
     * parent before children and children in index order, so index 0 is the first such view in
     * layout order.
     */
    private fun <T : View> View.all(type: Class<T>): List<T> =
        listOfNotNull(takeIf(type::isInstance)?.let(type::cast)) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(type) } } ?: emptyList())

    @Test
    fun theOrderHoldsWhatTheFormsTook() {
        // The order body is shared in AppConfig, so it is emptied before the forms fill it.
        AppConfig.orderBody.clear()
        main.showFragment(BillingDetailsFragmentCompose())
        assertTrue(settle { "Billing details" in texts(main) })
        fill(mapOf("First name *" to "Ann", "Last name *" to "Walker", "Email *" to "ann@store.test", "Phone *" to "0131 496 0000",
            "Address *" to "1 Calton Hill", "City *" to "Edinburgh", "Postcode *" to "EH7 5AA"))
        // Two picks in order, one Select each; the assertions below show the second became the
        // billing state.
        choose("United Kingdom", "Scotland")
        click(root, "Continue to shipping")
        assertTrue(settle { "Shipping details" in texts(main) })
        fill(mapOf("First name *" to "Sam", "Last name *" to "Walker", "Address *" to "2 Leith Walk", "City *" to "Edinburgh", "Postcode *" to "EH6 8AA"))
        choose("Ireland")
        click(root, "Continue to shipping method")
        assertTrue(settle { "Shipping method" in texts(main) })
        click(root, "Continue")
        assertTrue(settle { "Place order" in texts(main) })
        click(root, "Place order")
        val server = StoreServer.shared
        // The payment screen names the id of the last stored order, so reaching it proves the
        // order was sent.
        assertTrue(settle { "Payment for order #${server.orders.lastOrNull()?.get("id")?.asLong}" in texts(main) })
        val order = server.orders.last()
        assertEquals("Scotland", order["billing"].asJsonObject["state"].asString)
        // The company field was never filled, yet it is stored as an empty string rather than left
        // out.
        assertEquals("", order["billing"].asJsonObject["company"].asString)
        assertEquals("Sam", order["shipping"].asJsonObject["first_name"].asString)
        assertEquals("Ireland", order["shipping"].asJsonObject["country"].asString)
        // No shipping method was picked before Continue, and the order carries standard.
        assertEquals("standard", order["shipping_method"].asString)
    }

    @Test
    fun anEmptyRequiredFieldShowsAnErrorAndIsNotSaved() {
        AppConfig.orderBody.clear()
        main.showFragment(BillingDetailsFragmentCompose())
        assertTrue(settle { "Billing details" in texts(main) })
        // City is left out and only a country is picked, so both the city and the state stay
        // empty.
        fill(mapOf("First name *" to "Ann", "Last name *" to "Walker", "Email *" to "a@b.test", "Phone *" to "1", "Address *" to "1 Hill", "Postcode *" to "EH1"))
        choose("Ireland")
        click(root, "Continue to shipping")
        settle(1)
        assertTrue("City is required" in texts(main))
        assertTrue("State is required" in texts(main))
        assertTrue("Please fill in the required fields." in texts(main))
        // No billing key means the invalid form was not written to the order body, and the screen
        // did not move on.
        assertFalse("billing" in AppConfig.orderBody)
        assertFalse("Shipping details" in texts(main))
    }

    @Test
    fun pickersFilterTheirOptionsByName() {
        val host = FocusHost()
        main.showFragment(host)
        settle(1)
        val fields = host.requireView().all(TextInputEditText::class.java)
        val search = host.requireView().all(SearchView::class.java).single()
        val list = host.requireView().all(RecyclerView::class.java).single()
        fields[0].requestFocus()
        // Focusing the first field fills the shared picker with its three options.
        assertEquals(3, list.adapter!!.itemCount)
        // Matching is case-sensitive: Even finds one option, even finds none, and an empty query
        // shows all three again.
        mapOf("Even" to 1, "xyz" to 0, "" to 3, "even" to 0).forEach { (query, matches) ->
            search.setQuery(query, false)
            assertEquals(query, matches, list.adapter!!.itemCount)
        }
        // Focusing the second field swaps in that field's options, and media matches one of them.
        fields[1].requestFocus()
        search.setQuery("media", false)
        assertEquals(1, list.adapter!!.itemCount)
        settle(1)
        // Tapping the option writes its text into the focused field and hides the list's parent.
        list.all(TextView::class.java).single { it.text == "Social media" }.performClick()
        assertEquals("Social media", fields[1].text.toString())
        assertEquals(View.GONE, (list.parent as View).visibility)
    }

    @Test
    fun aFocusedFieldIsReportedAndTintsItsEndIcon() {
        val host = FocusHost()
        main.showFragment(host)
        settle(1)
        // The third input layout is used, and its end icon is swapped for a drawable that records
        // the tint list it is given.
        val layout = host.requireView().all(TextInputLayout::class.java)[2]
        var tint: ColorStateList? = null
        layout.endIconDrawable = object : ColorDrawable() {
            override fun setTintList(tintList: ColorStateList?) {
                tint = tintList
            }
        }
        layout.editText!!.requestFocus()
        assertEquals(layout.editText, host.focused)
        // Focus both reports the edit text as host.focused and tints the end icon with 0xFF1E3A8A.
        assertEquals(Color(0xFF1E3A8A).toArgb(), tint!!.defaultColor)
    }
}
