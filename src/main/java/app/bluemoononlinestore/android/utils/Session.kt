package app.bluemoononlinestore.android.utils

import android.content.Context
import config.AppConfig

/** Who the app talks to the store server as, and what it keeps on the device for that. */
object Session {
    /** The token the app sends: the app's own (store_token) until a user signs in. */
    var token = ""

    fun storeId(): String = AppConfig.appSettings!!.storeId

    /** The layout the app settings give a list: 0 grid, any other list. */
    fun layout(list: String): Int = AppConfig.appSettings?.listLayouts?.get(list) ?: 0

    /** The bookmarked post ids, in the order they were bookmarked. */
    fun bookmarks(context: Context): List<Long> =
        context.getSharedPreferences("store", Context.MODE_PRIVATE).getString("bookmarks", "")!!.split(",").mapNotNull { it.toLongOrNull() }
}
