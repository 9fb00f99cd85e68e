package viewmodel.factory

/** Hears the options of a picker that match what the user typed; the two names are one call. */
fun interface FilteredOptionsCallback {
    fun onOptionsFiltered(options: ArrayList<*>)

    fun onFiltered(options: ArrayList<*>) = onOptionsFiltered(options)
}
