package app.bluemoononlinestore.android.network.models.wishlist

/** Body of the add-to-wishlist call. */
data class AddWishList(val productId: Long)

/** The wishlist after a change: the product ids in it. */
data class WishList(val productIds: List<Long>)
