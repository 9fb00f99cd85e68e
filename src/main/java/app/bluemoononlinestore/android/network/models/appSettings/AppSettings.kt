package app.bluemoononlinestore.android.network.models.appSettings
import app.bluemoononlinestore.android.network.models.checkoutFields.CheckoutField

/**
 * The store's app settings: its store id, each list's layout (0 grid, any other list), and its
 * checkout: payment and shipping methods, the countries it ships to and its extra fields.
 */
data class AppSettings(
    val storeId: String, val listLayouts: Map<String, Int>, val paymentMethods: List<Method>, val shippingMethods: List<Method>,
    val countries: List<Country>, val checkoutFields: List<CheckoutField>
)

data class Country(val name: String, val states: List<String>)

data class Method(val id: String, val title: String)
