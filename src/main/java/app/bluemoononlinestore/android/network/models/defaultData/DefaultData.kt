package app.bluemoononlinestore.android.network.models.defaultData

/** The data the app needs before its first screen. */
data class DefaultData(val languages: List<Language>, val wishlistEnabled: Boolean)

data class Language(val code: String, val name: String)
