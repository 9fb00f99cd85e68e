/*
 * Builds the checkout address forms in Compose. CheckoutFormFragment holds what both forms share:
 * a lazily built view model, label states, and the Form and Field composables. Form lays out fixed
 * content lambdas from FormPieces around one row per FormField. Fields read and write their values
 * through model.value(key). The billing and shipping fragments each remember a field list on first
 * composition, pairing each field with a label state and the lambda that draws it. Pressing the
 * button asks model.save for the missing required keys, turns those labels into error text, and
 * calls the next-screen callback when nothing is missing.
 */
package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.bluemoononlinestore.android.R
import app.bluemoononlinestore.android.network.ApiClient
import base.BaseRepository
import config.AppConfig
import repository.api.BillingRepository
import repository.api.ShippingRepository
import viewmodel.BillingViewModel
import viewmodel.CheckoutFormViewModel
import viewmodel.ShippingViewModel
import viewmodel.factory.ViewModelFactory

/** Draws a content lambda of the first commit in this composition. */
@Composable
@Suppress("UNCHECKED_CAST")
fun Draw(content: Any) {
    (content as Function2<Composer, Int, Any?>)(currentComposer, 0)
}

/** The fixed pieces of a checkout form. */
class FormPieces(
    val top: List<Any>, val sections: List<Any>, val typeHere: Any, val optional: Any, val select: Any, val chooseOne: Any,
    val nothing: Any, val error: Any, val button: Any, val bottom: List<Any>
)

/** A form field: its key in the order, its name, its label (a state its label lambda draws) and, for a dropdown, its options. */
class FormField(
    val key: String, val name: String, val required: Boolean, val section: Int, val label: MutableState<String>, val drawLabel: Any,
    val options: (() -> List<String>)? = null, val drawValue: Any? = null, val arrow: Any? = null
) {
    /**
     * A new field starts with its label state equal to this text, because label() builds the same
     * string. For example, a required field named City gives "City *" for both. Field treats any
     * difference from title as an error.
     */
    val title = if (required) "$name *" else name
}

/** A checkout form screen: its view model is built by ViewModelFactory on the screen's repository. */
abstract class CheckoutFormFragment<VM : CheckoutFormViewModel>(private val type: Class<VM>) : Fragment() {
    /** Compose colours, as the packed values the content lambdas draw with. */
    @JvmField val color = Color(0xFF1E3A8A).value.toLong()
    @JvmField val textColor = Color(0xFF212121).value.toLong()
    /**
     * lazy runs the initializer once, so repository() is called at most once per fragment. The
     * first access needs the fragment attached, because the initializer calls requireActivity.
     */
    val model: VM by lazy { ViewModelProvider(this, ViewModelFactory(repository(), requireActivity().application))[type] }

    abstract fun repository(): BaseRepository

    protected fun label(name: Int, required: Boolean = true) = mutableStateOf(getString(name) + if (required) " *" else "")

    /**
     * The !! throws NullPointerException while appSettings is null. Options call this each time
     * they are listed, so they follow the current settings.
     */
    protected fun countries() = AppConfig.appSettings!!.countries

    @Composable
    protected fun Form(pieces: FormPieces, fields: List<FormField>, onSaved: () -> Unit) {
        // The error flag survives recompositions and starts false, so the error piece stays hidden
        // until a press finds a missing field.
        val failed = remember { mutableStateOf(false) }
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            pieces.top.forEach { Draw(it) }
            // Sections are matched by index: fields with section 1 go under the second title. A
            // field whose section number has no title in the list is not drawn.
            pieces.sections.forEachIndexed { section, title ->
                Draw(title)
                fields.filter { it.section == section }.forEach { Field(pieces, it) }
            }
            if (failed.value) Draw(pieces.error)
            Button({
                // save receives only the required keys, and its result drives the labels, the
                // error flag and navigation below.
                val missing = model.save(fields.filter { it.required }.map { it.key })
                // Every label is reset on each press, so a field filled since the last press goes
                // back to its title. With missing = [city], only the city label becomes
                // field_required built from its name.
                fields.forEach { it.label.value = if (it.key in missing) getString(R.string.field_required, it.name) else it.title }
                failed.value = missing.isNotEmpty()
                if (missing.isEmpty()) onSaved()
            }, Modifier.padding(vertical = 12.dp)) { Draw(pieces.button) }
            pieces.bottom.forEach { Draw(it) }
        }
    }

    @Composable
    private fun Field(pieces: FormPieces, field: FormField) {
        // The value is a state from the view model; reading it here recomposes the field on edits.
        // The text field and the dropdown both write back into it.
        val value = model.value(field.key)
        if (field.options == null) {
            // isError is true while the label differs from title, which a save causes when the key
            // is missing.
            OutlinedTextField(value.value, { value.value = it }, Modifier.fillMaxWidth(), label = { Draw(field.drawLabel) },
                placeholder = { Draw(if (field.required) pieces.typeHere else pieces.optional) }, isError = field.label.value != field.title)
            return
        }
        val open = remember { mutableStateOf(false) }
        Draw(field.drawLabel)
        Row(Modifier.fillMaxWidth().clickable { open.value = !open.value }.padding(vertical = 12.dp)) {
            // A field with options must also supply drawValue and arrow, or the !! throws. An
            // empty value shows the select piece instead.
            Box(Modifier.weight(1f)) { Draw(if (value.value.isEmpty()) pieces.select else field.drawValue!!) }
            Draw(field.arrow!!)
        }
        if (open.value) {
            Draw(pieces.chooseOne)
            // Options are recomputed on each composition while the list is open, so they follow
            // the latest settings and the currently chosen country.
            val options = field.options()
            if (options.isEmpty()) Draw(pieces.nothing)
            options.forEach { Text(it, Modifier.fillMaxWidth().clickable { value.value = it; open.value = false }.padding(12.dp)) }
        }
    }
}

/** The billing form; what it takes goes into the order, then the user goes on to shipping. */
class BillingDetailsFragmentCompose : CheckoutFormFragment<BillingViewModel>(BillingViewModel::class.java) {
    override fun repository() = BillingRepository(ApiClient.api(requireContext()))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply { setContent { displayUi() } }

    @Composable
    fun displayUi() {
        // remember builds the fields and their label states once for this composition, so error
        // labels survive recomposition. Building them touches model, which creates the view model.
        val fields = remember {
            fun text(key: String, name: Int, section: Int, lambda: (MutableState<String>) -> Any, required: Boolean = true) =
                label(name, required).let { FormField(key, getString(name), required, section, it, lambda(it)) }
            // choice always puts the field in section 1 and makes it required.
            fun choice(key: String, name: Int, lambda: (MutableState<String>) -> Any, value: Any, arrow: Any, options: () -> List<String>) =
                label(name).let { FormField(key, getString(name), true, 1, it, lambda(it), options, value, arrow) }
            // List order sets the order within each section and the key order passed to save.
            // State options come from the country chosen by name. With no country or an unmatched
            // name they are empty, so the nothing piece shows.
            listOf(
                text("first_name", R.string.field_first_name, 0, { BillingDetailsFirstNameLabel(this, it) }),
                text("last_name", R.string.field_last_name, 0, { BillingDetailsLastNameLabel(this, it) }),
                text("company", R.string.field_company, 0, { BillingDetailsCompanyLabel(this, it) }, required = false),
                text("email", R.string.field_email, 0, { BillingDetailsEmailLabel(this, it) }),
                text("phone", R.string.field_phone, 0, { BillingDetailsPhoneLabel(this, it) }),
                text("address_1", R.string.field_address_1, 1, { BillingDetailsAddress1Label(this, it) }),
                text("address_2", R.string.field_address_2, 1, { BillingDetailsAddress2Label(this, it) }, required = false),
                text("city", R.string.field_city, 1, { BillingDetailsCityLabel(this, it) }),
                text("postcode", R.string.field_postcode, 1, { BillingDetailsPostcodeLabel(this, it) }),
                choice("country", R.string.field_country, { BillingDetailsCountryLabel(this, it) }, BillingDetailsCountryValue(this, model.value("country")),
                    BillingDetailsArrowIcon(this)) { countries().map { it.name } },
                choice("state", R.string.field_state, { BillingDetailsStateLabel(this, it) }, BillingDetailsStateValue(this, model.value("state")),
                    ComposableLambdas.arrowIconLambda) { countries().find { it.name == model.value("country").value }?.states.orEmpty() },
            )
        }
        // The top pieces draw above the card and row sections, and the privacy note draws after
        // the footer.
        Form(FormPieces(listOf(ComposableLambdas.headerLambda, BillingNoteLambdas.secureCheckoutLambda, ComposableLambdas.checkoutLambda, ComposableLambdas.defaultLambda),
            listOf(ComposableLambdas.cardLambda, ComposableLambdas.rowLambda), ComposableLambdas.textFieldLambda, ComposableLambdas.placeholderLambda,
            ComposableLambdas.dropdownLambda, ComposableLambdas.dialogLambda, ComposableLambdas.emptyStateLambda, ComposableLambdas.errorLambda,
            ComposableLambdas.buttonLambda, listOf(ComposableLambdas.footerLambda, BillingNoteLambdas.privacyLambda)), fields) { open(ShippingDetailsFragmentCompose()) }
    }
}

/** The shipping details form; what it takes goes into the order, then the user chooses the shipping method. */
class ShippingDetailsFragmentCompose : CheckoutFormFragment<ShippingViewModel>(ShippingViewModel::class.java) {
    override fun repository() = ShippingRepository(ApiClient.api(requireContext()))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply { setContent { createUi() } }

    @Composable
    fun createUi() {
        val fields = remember {
            // Every shipping text field is required. The country field is built directly with a
            // shared label lambda that is not given its label state.
            fun text(key: String, name: Int, section: Int, lambda: (MutableState<String>) -> Any) =
                label(name).let { FormField(key, getString(name), true, section, it, lambda(it)) }
            listOf(
                text("first_name", R.string.field_first_name, 0, { ShippingDetailsFirstNameLabel(this, it) }),
                text("last_name", R.string.field_last_name, 0, { ShippingDetailsLastNameLabel(this, it) }),
                text("address_1", R.string.field_address_1, 1, { ShippingDetailsAddress1Label(this, it) }),
                text("city", R.string.field_city, 1, { ShippingDetailsCityLabel(this, it) }),
                text("postcode", R.string.field_postcode, 1, { ShippingDetailsPostcodeLabel(this, it) }),
                FormField("country", getString(R.string.field_country), true, 1, label(R.string.field_country), ComposableLambdaRegistry.countryLabelLambda,
                    { countries().map { it.name } }, ShippingDetailsCountryValue(this, model.value("country")), ComposableLambdaRegistry.arrowIconLambda),
            )
        }
        // Both placeholder slots get textFieldLambda. Once save reports nothing missing, the
        // callback opens ShippingMethodFragment.
        Form(FormPieces(listOf(ComposableLambdaRegistry.headerLambda, ComposableLambdaRegistry.checkoutLambda, ComposableLambdaRegistry.defaultLambda),
            listOf(ShippingSectionLambdas.recipientLambda, ShippingSectionLambdas.addressLambda), ComposableLambdaRegistry.textFieldLambda, ComposableLambdaRegistry.textFieldLambda,
            ComposableLambdaRegistry.dropdownLambda, ComposableLambdaRegistry.dialogLambda, ComposableLambdaRegistry.emptyStateLambda, ComposableLambdaRegistry.errorLambda,
            ComposableLambdaRegistry.buttonLambda, listOf(ComposableLambdaRegistry.footerLambda)), fields) { open(ShippingMethodFragment()) }
    }
}
