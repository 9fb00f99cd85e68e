/*
 * Requests reviews for productId with the filter map and headers built with a null store id; this
 * call passes no token.
 */
package repository.api

import base.BaseRepository
import java.util.HashMap

suspend fun productReviewsCall(
    repository: ProductDetailsRepository, productId: String,
    filters: HashMap<String, Any>
) = repository.api.getProductReviews(
    productId,
    filters,
    BaseRepository.buildHeaders(repository, null, 3)
)
