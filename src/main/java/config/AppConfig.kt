package config

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.bluemoononlinestore.android.network.models.appSettings.AppSettings
import app.bluemoononlinestore.android.network.models.defaultData.DefaultData

/** What the app keeps in memory once the splash has loaded the store. */
object AppConfig {
    @JvmField var wishlistEnabled = false
    @JvmField var defaultData: DefaultData? = null
    @JvmField var appSettings: AppSettings? = null

    /** The order being checked out: billing, shipping, shipping_method, payment_method and items. */
    @JvmField val orderBody = HashMap<String, Any>()

    /** The payment session's remaining time, "m:s". */
    @JvmField val timerText: MutableState<String> = mutableStateOf("")
}
