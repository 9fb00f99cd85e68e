/*
 * Posts the body map for a new product, with headers built with a null store id.
 */
package repository.api

import base.BaseRepository
import java.util.HashMap

suspend fun newProductCall(
    repository: ProductDetailsRepository, token: String,
    body: HashMap<String, Any>
) =
    repository.api.getNewProduct(token, BaseRepository.buildHeaders(repository, null, 3), body)
