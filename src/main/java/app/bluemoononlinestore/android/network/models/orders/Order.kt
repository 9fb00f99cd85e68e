package app.bluemoononlinestore.android.network.models.orders

/** An order as the store server keeps it. */
data class Order(val id: Long, val status: String)
