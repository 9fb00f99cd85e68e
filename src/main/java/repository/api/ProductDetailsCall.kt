/*
 * Requests product details with the token and headers built with a null store id.
 */
package repository.api

import base.BaseRepository

suspend fun productDetailsCall(repository: ProductDetailsRepository, token: String) =
    repository.api.getProductDetails(token, BaseRepository.buildHeaders(repository, null, 3))
