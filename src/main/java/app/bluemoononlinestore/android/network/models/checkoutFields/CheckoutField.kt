package app.bluemoononlinestore.android.network.models.checkoutFields

/** An extra field of the checkout; with options, the user picks one of them. */
data class CheckoutField(val key: String, val label: String, val options: ArrayList<MultipleOptionData>?)

data class MultipleOptionData(val id: String, val name: String)
