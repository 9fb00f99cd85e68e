package base

/** Base of every repository: the factory takes any of them, and the calls build their headers here. */
abstract class BaseRepository {
    companion object {
        const val STORE_ID = "X-Store-Id"

        /**
         * Flags follow a defaults mask: bit 0 set means the store id is left at its default (none),
         * so 3 sends no store id and 2 sends the one given.
         */
        fun buildHeaders(repository: BaseRepository, storeId: String?, flags: Int): HashMap<String, String> {
            val headers = hashMapOf("Accept" to "application/json")
            if (flags and 1 == 0 && storeId != null) headers[STORE_ID] = storeId
            return headers
        }
    }
}
