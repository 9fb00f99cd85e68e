/*
 * Holds fixed text pieces for the checkout forms as composable lambdas, built once when each
 * object is first initialized. When a piece is composed, it looks up its string resource and shows
 * it as Text, so the string is resolved at composition time rather than at creation. The @JvmField
 * fields let Java callers read the pieces as static fields. Pieces that share a resource, such as
 * DEFAULT and SHIPPING_DEFAULT, are separate lambdas that show the same text.
 */
package ui

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.bluemoononlinestore.android.R

/**
 * Returns the lambda without composing it; stringResource runs inside it, where a composition
 * exists. When heading is true the piece uses the theme's h6 style; otherwise it keeps the ambient
 * LocalTextStyle.
 */
private fun piece(text: Int, heading: Boolean = false): @Composable () -> Unit = {
    Text(stringResource(text), style = if (heading) MaterialTheme.typography.h6 else LocalTextStyle.current)
}

/**
 * The fixed pieces of the checkout forms: the plain ones are the billing form's, SHIPPING_ ones the
 * shipping form's, FIELDS_ ones the checkout fields' and the last two the shipping sections.
 */
object ComposableLambdaSource {
    @JvmField val HEADER = piece(R.string.billing_details, true)
    @JvmField val CHECKOUT = piece(R.string.checkout_step_billing)
    @JvmField val DEFAULT = piece(R.string.required_note)
    @JvmField val CARD = piece(R.string.section_contact, true)
    @JvmField val ROW = piece(R.string.section_address, true)
    @JvmField val TEXT_FIELD = piece(R.string.type_here)
    @JvmField val PLACEHOLDER = piece(R.string.optional)
    @JvmField val DROPDOWN = piece(R.string.select)
    @JvmField val DIALOG = piece(R.string.choose_one)
    @JvmField val EMPTY_STATE = piece(R.string.nothing_to_choose)
    @JvmField val ERROR = piece(R.string.fill_required)
    @JvmField val BUTTON = piece(R.string.continue_to_shipping)
    @JvmField val FOOTER = piece(R.string.billing_footer)

    /**
     * Six shipping pieces reuse billing resource ids (required_note, type_here, select,
     * choose_one, fill_required, nothing_to_choose), so editing one of those strings changes both
     * forms.
     */
    @JvmField val SHIPPING_HEADER = piece(R.string.shipping_details, true)
    @JvmField val SHIPPING_CHECKOUT = piece(R.string.checkout_step_shipping)
    @JvmField val SHIPPING_DEFAULT = piece(R.string.required_note)
    @JvmField val SHIPPING_TEXT_FIELD = piece(R.string.type_here)
    @JvmField val SHIPPING_COUNTRY_LABEL = piece(R.string.field_country_required)
    @JvmField val SHIPPING_DROPDOWN = piece(R.string.select)
    @JvmField val SHIPPING_DIALOG = piece(R.string.choose_one)
    @JvmField val SHIPPING_ERROR = piece(R.string.fill_required)
    @JvmField val SHIPPING_FOOTER = piece(R.string.shipping_footer)
    @JvmField val SHIPPING_BUTTON = piece(R.string.continue_to_shipping_method)
    @JvmField val SHIPPING_EMPTY_STATE = piece(R.string.nothing_to_choose)

    @JvmField val FIELDS_HEADER = piece(R.string.more_details, true)
    @JvmField val FIELDS_HINT = piece(R.string.more_details_hint)
    @JvmField val FIELDS_SEARCH = piece(R.string.search_options)

    @JvmField val RECIPIENT = piece(R.string.section_recipient, true)
    @JvmField val DELIVERY_ADDRESS = piece(R.string.section_delivery_address, true)
}

/** The billing form's secure checkout line. */
object SecureCheckoutNote {
    @JvmField val instance = piece(R.string.secure_checkout)
}

/** The billing form's privacy line. */
object PrivacyNote {
    @JvmField val instance = piece(R.string.details_private)
}
