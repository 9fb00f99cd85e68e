package app.bluemoononlinestore.android.network.models.appSettings

/**
 * The store's app settings: its store id, each list's layout (0 grid, any other list), and the
 * payment and shipping methods of its checkout.
 */
data class AppSettings(
    val storeId: String, val listLayouts: Map<String, Int>, val paymentMethods: List<Method>, val shippingMethods: List<Method>
)

data class Method(val id: String, val title: String)
