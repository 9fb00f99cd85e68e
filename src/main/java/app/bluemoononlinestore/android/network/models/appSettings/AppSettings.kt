package app.bluemoononlinestore.android.network.models.appSettings

/** The store's app settings: its store id, and each list's layout (0 grid, any other list). */
data class AppSettings(val storeId: String, val listLayouts: Map<String, Int>)
