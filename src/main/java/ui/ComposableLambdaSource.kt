package ui

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.bluemoononlinestore.android.R

private fun piece(text: Int, heading: Boolean = false): @Composable () -> Unit = {
    Text(stringResource(text), style = if (heading) MaterialTheme.typography.h6 else LocalTextStyle.current)
}

/**
 * The fixed pieces of the checkout forms: ComposableLambdas' are the billing form's, the registry's
 * the shipping form's, holder one's the checkout fields' and holder two's the shipping sections.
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

    @JvmField val registryLambda1 = piece(R.string.shipping_details, true)
    @JvmField val registryLambda2 = piece(R.string.checkout_step_shipping)
    @JvmField val registryLambda3 = piece(R.string.required_note)
    @JvmField val registryLambda4 = piece(R.string.type_here)
    @JvmField val registryLambda5 = piece(R.string.field_country_required)
    @JvmField val registryLambda6 = piece(R.string.select)
    @JvmField val registryLambda7 = piece(R.string.choose_one)
    @JvmField val registryLambda8 = piece(R.string.fill_required)
    @JvmField val registryLambda9 = piece(R.string.shipping_footer)
    @JvmField val registryLambda10 = piece(R.string.continue_to_shipping_method)
    @JvmField val registryLambda12 = piece(R.string.nothing_to_choose)

    @JvmField val holderOneLambda1 = piece(R.string.more_details, true)
    @JvmField val holderOneLambda2 = piece(R.string.more_details_hint)
    @JvmField val holderOneLambda3 = piece(R.string.search_options)

    @JvmField val holderTwoLambda1 = piece(R.string.section_recipient, true)
    @JvmField val holderTwoLambda2 = piece(R.string.section_delivery_address, true)
}

/** The billing form's secure checkout line. */
object ComposableLambdaSourceTwo {
    @JvmField val instance = piece(R.string.secure_checkout)
}

/** The billing form's privacy line. */
object ComposableLambdaSourceThree {
    @JvmField val instance = piece(R.string.details_private)
}
