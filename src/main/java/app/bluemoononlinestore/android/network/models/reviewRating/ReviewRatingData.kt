package app.bluemoononlinestore.android.network.models.reviewRating

/** A product's rating summary and its reviews. */
data class ReviewRatingData(val average: Double, val count: Int, val reviews: List<Review>)

data class Review(val id: Long, val productId: Long, val rating: Int, val review: String, val reviewer: String)
