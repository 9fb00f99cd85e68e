package app.bluemoononlinestore.android.network.models.defaultData

/** The data the app needs before its first screen. */
data class DefaultData(val languages: List<Language>, val wishlistEnabled: Boolean, val fonts: StoreFonts)

data class Language(val code: String, val name: String)

/** The file names, on the store server, of the store's fonts. */
data class StoreFonts(val paragraph: String, val review: String)
