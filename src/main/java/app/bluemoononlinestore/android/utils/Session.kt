package app.bluemoononlinestore.android.utils

import android.content.Context
import app.bluemoononlinestore.android.R
import com.google.gson.Gson
import config.AppConfig

/** The signed-in user, as the device keeps it. */
data class User(val token: String, val name: String, val email: String)

/** Who the app talks to the store server as, and what it keeps on the device for that. */
object Session {
    /** The token the app sends: the signed-in user's, else the app's own (store_token). */
    var token = ""

    /** What the app keeps on the device. */
    fun prefs(context: Context) = context.getSharedPreferences("store", Context.MODE_PRIVATE)

    fun user(context: Context): User? = prefs(context).getString("user", null)?.let { Gson().fromJson(it, User::class.java) }

    /** Takes up the session kept on the device. */
    fun restore(context: Context) {
        token = user(context)?.token ?: context.getString(R.string.store_token)
    }

    fun signIn(context: Context, user: User) {
        prefs(context).edit().putString("user", Gson().toJson(user)).apply()
        restore(context)
    }

    fun signOut(context: Context) {
        prefs(context).edit().remove("user").apply()
        restore(context)
    }

    fun storeId(): String = AppConfig.appSettings!!.storeId

    /** The layout the app settings give a list: 0 grid, any other list. */
    fun layout(list: String): Int = AppConfig.appSettings?.listLayouts?.get(list) ?: 0

    /** The bookmarked post ids, in the order they were bookmarked. */
    fun bookmarks(context: Context): List<Long> =
        prefs(context).getString("bookmarks", "")!!.split(",").mapNotNull { it.toLongOrNull() }

    fun notificationsOn(context: Context) = prefs(context).getBoolean("notifications", true)

    fun setNotifications(context: Context, on: Boolean) = prefs(context).edit().putBoolean("notifications", on).apply()
}
