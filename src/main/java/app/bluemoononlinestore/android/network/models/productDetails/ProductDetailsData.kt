package app.bluemoononlinestore.android.network.models.productDetails

/** How the store shows its product details. */
data class ProductDetailsData(val showReviews: Boolean, val showAddToWishlist: Boolean)
